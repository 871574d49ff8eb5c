/*
 * Implements ImagesRepository with an ImagesClient and a PrefsProvider supplied by constructor
 * injection; the class declares no body of its own.
 */
package com.evvebex.kawachx.data.repository

import com.evvebex.kawachx.data.network.ImagesClient
import com.evvebex.kawachx.domain.repository.ImagesRepository
import com.evvebex.kawachx.utils.PrefsProvider
import javax.inject.Inject

class ImagesRepositoryImpl @Inject constructor(
    private val imagesClient: ImagesClient,
    private val prefsProvider: PrefsProvider
) : ImagesRepository
