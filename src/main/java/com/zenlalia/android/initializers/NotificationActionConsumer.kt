/*
 * Turns push-token actions from the notification register bus into WorkManager jobs, one job per
 * action.
 */
package com.zenlalia.android.initializers

import androidx.work.WorkManager
import com.zenlalia.android.bus.NotificationRegisterBus
import com.zenlalia.android.worker.NotificationDeleteTokenWorker
import com.zenlalia.android.worker.NotificationRegisterTokenWorker
import io.reactivex.functions.Consumer

/**
 * Konsument akcji z notification register bus. Wykonuje zadaną akcję.
 */
internal object NotificationActionConsumer : Consumer<NotificationRegisterBus.Action> {

    override fun accept(action: NotificationRegisterBus.Action) {
        // Registration is matched by equality and needs no data, while deletion is matched by type
        // because it carries the token to delete; any other action is ignored.
        if (action == NotificationRegisterBus.Action.RegisterPushToken) {
            NotificationRegisterTokenWorker.enqueue(WorkManager.getInstance())
        } else if (action is NotificationRegisterBus.Action.DeletePushToken) {
            NotificationDeleteTokenWorker.enqueue(WorkManager.getInstance(), action.token)
        }
    }

}
