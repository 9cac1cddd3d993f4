/*
 * Checks Google Play services against the worker's application context and, only when available,
 * asks Firebase Instance ID for this device's instance ID, handing the emitter to
 * FcmTokenCompleteListener to finish the Single. Every other availability result ends the Single
 * with an error carrying the Play services error string.
 */
package com.zenlalia.android.worker

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * 현재 device 에서 발급받은 FCM(Firebase Cloud Messaging) 의 IID(Instance Id)를 받아오기 위한 Subscriber.
 */
internal class InstanceIdTokenSubscriber(private val worker: NotificationRegisterTokenWorker) :
    SingleOnSubscribe<InstanceIdResult> {
    override fun subscribe(emitter: SingleEmitter<InstanceIdResult>) {
        val apiAvailability = GoogleApiAvailability.getInstance()
        val result = apiAvailability.isGooglePlayServicesAvailable(worker.applicationContext)
        when (result) {
            ConnectionResult.SUCCESS -> {
                val instanceId = FirebaseInstanceId.getInstance()
                // The request is asynchronous, so subscribe returns before the emitter receives
                // anything.
                instanceId.instanceId.addOnCompleteListener(FcmTokenCompleteListener(emitter))
            }
            // Only this case is also posted to CrashReportBus, and that happens after the Single
            // has already been errored.
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> {
                val message = apiAvailability.getErrorString(result)
                emitter.onError(Throwable(message))
                CrashReportBus.post(CrashReportBus.Error(Throwable(message)))
            }
            else -> {
                val message = apiAvailability.getErrorString(result)
                emitter.onError(Throwable(message))
            }
        }
    }
}
