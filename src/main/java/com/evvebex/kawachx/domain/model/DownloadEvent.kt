package com.evvebex.kawachx.domain.model

import java.io.File

/**
 * EventBus events of the app-update download.
 */
sealed class DownloadEvent {
    class AppDownloaded(val file: File) : DownloadEvent()
}
