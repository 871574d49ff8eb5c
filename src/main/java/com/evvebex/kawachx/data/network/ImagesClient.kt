package com.evvebex.kawachx.data.network

/**
 * Created in AppModule and held by ImagesRepositoryImpl; no call goes through it yet.
 */
interface ImagesClient
