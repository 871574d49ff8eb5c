/*
 * Plain data pairing a numeric id with a name.
 */
package com.evvebex.kawachx.domain.model

data class State(
    val id: Long,
    val name: String
)
