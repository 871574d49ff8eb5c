package com.evvebex.kawachx.domain.repository

/**
 * Bound in RepoModule; no screen calls it yet.
 */
interface ImagesRepository
