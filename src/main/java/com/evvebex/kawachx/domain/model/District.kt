/*
 * Pairs a numeric district id with its display name.
 */
package com.evvebex.kawachx.domain.model

data class District(val id: Long, val name: String)
