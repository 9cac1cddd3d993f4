/*
 * Reports the result of a Remote Config fetch to its initializer. A task that failed or was
 * cancelled is not successful, so both cases are logged as failed.
 */
package com.zenlalia.android.initializers

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * OnCompleteListener for Firebase Remote Config.
 */
internal class RemoteConfigCompleteListener(private val initializer: RemoteConfigInitializer) :
    OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            initializer.logFetchSucceeded()
        } else {
            initializer.logFetchFailed()
        }
    }
}
