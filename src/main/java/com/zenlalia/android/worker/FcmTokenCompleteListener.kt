/*
 * Bridges a Play services Task completion to an RxJava SingleEmitter, so the instance ID lookup
 * can be consumed as a Single.
 */
package com.zenlalia.android.worker

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult
import io.reactivex.SingleEmitter
import timber.log.Timber

internal class FcmTokenCompleteListener(
    private val emitter: SingleEmitter<InstanceIdResult>
) : OnCompleteListener<InstanceIdResult> {
    override fun onComplete(task: Task<InstanceIdResult>) {
        if (!task.isSuccessful) {
            Timber.e("getFcmToken() failed.")
            // The return keeps the emitter from being signalled twice; the task's exception
            // becomes the cause of the wrapped Throwable.
            emitter.onError(Throwable(task.exception))
            return
        }

        // A successful task can still carry a null result, which is reported as an error rather
        // than left unsignalled.
        task.result?.let {
            emitter.onSuccess(it)
        } ?: run {
            Timber.e("InstanceIdResult is null, getFcmToken() failed.")
            emitter.onError(Throwable("InstanceIdResult is null, getFcmToken() failed."))
        }
    }
}
