/*
 * Base for room controllers that manage a chat socket (type 1) and a control socket (type 2).
 * Subclasses supply the live credentials and the init hooks. createSocket picks each type's host
 * in rotation from the app config. handleReconnect schedules a ReconnectAction, which tears down a
 * socket and its disposables, calls the matching init hook and connects again. Because each
 * reconnect replaces chatDisposable and controlDisposable with new instances, subclasses must read
 * the current field rather than keep an old reference.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.config.AppConfig
import com.zenlalia.android.socket.base.AppSocket
import com.zenlalia.android.socket.base.AppSocketFactory
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

abstract class RoomSocketController(
    private val appSocketFactory: AppSocketFactory,
    private val appConfig: AppConfig
) {

    /**
     * Counts chat sockets created so far. It is never reset, and taken modulo the host count it
     * rotates through the hosts.
     */
    private var chatIndex: Int = 0
    private var chatHosts: List<String>? = null
    private var controlIndex: Int = 0
    private var controlHosts: List<String>? = null

    internal var chatSocket: ChatSocket? = null
    internal var controlSocket: ControlSocket? = null
    protected val connectionDisposable = CompositeDisposable()
    internal var chatDisposable = CompositeDisposable()
    internal var controlDisposable = CompositeDisposable()

    /**
     * Host of the most recently created chat socket; it stays empty until the first one is
     * created.
     */
    protected var chatHost: String = ""
        private set

    protected var controlHost: String = ""
        private set

    /**
     * Only the sockets are disconnected; connection, chat and control disposables are left as they
     * are.
     */
    open fun disconnect() {
        Timber.i("disconnect")
        chatSocket?.disconnect()
        controlSocket?.disconnect()
    }

    abstract fun onBeforeConnect()

    abstract fun initChat()

    abstract fun initControl()

    @SuppressWarnings("ComplexMethod")
    protected fun createSocket(type: Int): AppSocket? {
        // Missing credentials throw, while a missing host list returns null, so callers must
        // handle both outcomes.
        return getLiveInfo().let { (liveId, liveKey) ->
            if (liveId.isNullOrEmpty() || liveKey.isNullOrEmpty()) {
                throw RuntimeException("invalid liveId = $liveId or liveKey = $liveKey")
            }
            Timber.d("liveId=${liveId}, liveKey=***")

            when (type) {
                // chat socket
                1 -> {
                    // The host list is read again on every call, so rotation follows whatever the
                    // config returns at that moment. With 3 hosts, successive calls use indices 0,
                    // 1, 2, 0.
                    chatHosts = appConfig.getChatServers()
                    if (chatHosts.isNullOrEmpty()) {
                        Timber.e("init chat socket failed.")
                        return null
                    }
                    chatHosts?.let {
                        val chatHostIndex = chatIndex % it.size
                        Timber.d("create chat socket on : ${it[chatHostIndex]}")
                        chatHost = it[chatHostIndex]
                        // The index advances only after the host is chosen, so the first socket
                        // uses index 0.
                        chatIndex++
                        appSocketFactory.create(
                            1,
                            chatHost,
                            liveId,
                            liveKey
                        )
                    }
                }

                // control socket
                2 -> {
                    controlHosts = appConfig.getControlServers()
                    if (controlHosts.isNullOrEmpty()) {
                        Timber.e("init control socket failed.")
                        return null
                    }
                    controlHosts?.let {
                        // Control hosts rotate the same way, using their own counter.
                        val controlHostIndex = controlIndex % it.size
                        Timber.d("create control socket on : ${it[controlHostIndex]}")
                        controlHost = it[controlHostIndex]
                        controlIndex++
                        appSocketFactory.create(
                            2,
                            controlHost,
                            liveId,
                            liveKey
                        )
                    }

                }

                else -> throw RuntimeException()
            }
        }
    }

    abstract fun getLiveInfo(): Pair<String?, String?>

    protected fun handleReconnect(type: Int, delay: Long = 0L): Completable {
        Timber.d("handleReconnect type = $type, delay = $delay")
        // The delay is in seconds. The Completable is cold, so nothing happens until the caller
        // subscribes, and the rebuild then runs when the timer completes.
        return Completable.timer(delay, TimeUnit.SECONDS)
            .doOnComplete(ReconnectAction(this, type))
    }
}
