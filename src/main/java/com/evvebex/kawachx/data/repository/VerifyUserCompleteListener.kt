/*
 * Resumes the stored continuation with the finished Task<Void>, so the suspended caller must check
 * isSuccessful or the exception itself.
 */
package com.evvebex.kawachx.data.repository

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class VerifyUserCompleteListener(private val continuation: Continuation<Task<Void>>) : OnCompleteListener<Void> {
    override fun onComplete(it: Task<Void>) = continuation.resume(it)
}
