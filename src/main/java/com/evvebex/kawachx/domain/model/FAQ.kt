/*
 * Question and answer entry whose mutable isExpanded flag starts collapsed.
 */
package com.evvebex.kawachx.domain.model

data class FAQ(
    val id : Long,
    val question : String,
    val answer : String,
    var isExpanded : Boolean = false
)
