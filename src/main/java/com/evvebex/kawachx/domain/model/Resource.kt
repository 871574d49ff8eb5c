/*
 * Loading, Success or Error wrapper; only Success sets data, and only Error sets message.
 */
package com.evvebex.kawachx.domain.model

sealed class Resource<T>(
    val data : T?=null,
    val message : String?=null
) {
    class Loading<T>: Resource<T>()

    class Success<T>(data: T): Resource<T>(data)

    class Error<T>(message : String): Resource<T>(message=message)
}
