/*
 * UI state as Loading, Error with a message, or Success with data.
 */
package com.evvebex.kawachx.domain.model

sealed class UIState<T>(private val data : T? = null){

    class Loading<T>: UIState<T>(null)

    class Error<T>(val message: String): UIState<T>(null)

    class Success<T>(val data: T): UIState<T>(data)
}
