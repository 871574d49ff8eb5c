/*
 * Resumes the stored continuation with the completed string Task, whether it succeeded or failed,
 * so the suspended caller checks the outcome.
 */
package com.evvebex.kawachx.data.repository

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class TokenCompleteListener(private val continuation: Continuation<Task<String>>) : OnCompleteListener<String> {
    override fun onComplete(it: Task<String>) = continuation.resume(it)
}
