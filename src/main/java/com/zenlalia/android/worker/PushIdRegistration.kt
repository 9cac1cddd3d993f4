package com.zenlalia.android.worker

import com.google.firebase.iid.InstanceIdResult
import com.zenlalia.android.api.request.PushChannel
import com.zenlalia.android.api.response.ApiResponse
import com.zenlalia.android.api.request.UpdatePushId
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.Date

/**
 * 현재 device 에서 발급받은 FCM(Firebase Cloud Messaging) 의 IID(Instance Id)를 알림 시스템을 담당하는 서버에 등록하기 위한 Function.
 */
internal class PushIdRegistration(private val worker: NotificationRegisterTokenWorker)
    : Function<InstanceIdResult, Single<ApiResponse>> {
    override fun apply(instanceId: InstanceIdResult): Single<ApiResponse> {
        return worker.appApi.changePushId(UpdatePushId(
            channel_id = PushChannel.GOOGLE.channelName,
            push_id = instanceId.token,
            push_stamp = Date().time.toString()
        ))
    }
}
