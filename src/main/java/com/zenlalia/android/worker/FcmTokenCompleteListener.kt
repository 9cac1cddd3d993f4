package com.zenlalia.android.worker

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult
import io.reactivex.SingleEmitter
import timber.log.Timber

/**
 * Bridges a Firebase token task into a SingleEmitter, signalling exactly once per completion.
 */
internal class FcmTokenCompleteListener(
    private val emitter: SingleEmitter<Any>
) : OnCompleteListener<InstanceIdResult> {
    override fun onComplete(task: Task<InstanceIdResult>) {
        if (!task.e()) {
            Timber.e("getFcmToken() failed.")
            emitter.a(Throwable(task.a()))
            // Returning here keeps a failed task from also reaching the success branch.
            return
        }

        // A null result still ends in an error, so the Single never succeeds without a value.
        task.b()?.let {
            emitter.onSuccess(it)
        } ?: run {
            Timber.e("InstanceIdResult is null, getFcmToken() failed.")
            emitter.a(Throwable("InstanceIdResult is null, getFcmToken() failed."))
        }
    }
}
