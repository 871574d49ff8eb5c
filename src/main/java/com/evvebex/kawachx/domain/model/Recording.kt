package com.evvebex.kawachx.domain.model

import java.util.Date

/**
 * duration is the only mutable field, and data-class equality uses it, so changing it alters
 * equals and hashCode.
 */
data class Recording(
    val id: Long, val title: String, var duration: String? = "", val path: String, val date: Date
)
