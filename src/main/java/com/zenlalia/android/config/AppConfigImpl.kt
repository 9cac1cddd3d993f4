/*
 * Implements AppConfig by drawing on two sources: the server lists, camera whitelist and country
 * codes come from the locally stored system config snapshot, while the streaming idle threshold
 * and one candidate update record come from Firebase Remote Config. getUpdateVersion merges both
 * sources and returns whichever update record carries the newer version.
 */
package com.zenlalia.android.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenlalia.android.api.response.dto.CountryCodeConfig
import com.zenlalia.android.api.response.dto.UpdateVersion
import com.zenlalia.android.repository.SysConfigStore
import com.zenlalia.android.utils.Version
import com.squareup.moshi.Moshi
import java.io.IOException

class AppConfigImpl constructor(
        private val remoteConfig: FirebaseRemoteConfig,
        private val sysConfigStore: SysConfigStore,
        private val moshi: Moshi
) : AppConfig {

    /**
     * Each getter re-reads the local snapshot on every call; a missing snapshot or field yields an
     * empty list, never null.
     */
    override fun getChatServers(): List<String> =
            sysConfigStore.local()?.webSocketConfig?.chatServers ?: emptyList()

    override fun getControlServers(): List<String> =
            sysConfigStore.local()?.webSocketConfig?.controlServers ?: emptyList()

    override fun getStateServers(): List<String> =
            sysConfigStore.local()?.webSocketConfig?.stateServers ?: emptyList()

    override fun getCameraWhitelist(): List<String> =
            sysConfigStore.local()?.cameraWhitelist ?: emptyList()

    /**
     * Read from Firebase Remote Config rather than from the local snapshot.
     */
    override fun getStreamingIdleThreshold(): Long =
            remoteConfig.getLong("streaming_idle_threshold")

    override fun getCountryCodeConfigs(): List<CountryCodeConfig> =
            sysConfigStore.local()?.countryCodeConfigs ?: emptyList()

    @Throws(IOException::class)
    override fun getUpdateVersion(): UpdateVersion? {
        val remoteVal: String = remoteConfig.getString("update_config")
        // Parsing the remote JSON string can throw IOException, which propagates to the caller.
        val remoteVersion: UpdateVersion? =
                moshi.adapter(UpdateVersion::class.java)
                        .fromJson(remoteVal)
        val localVersion: UpdateVersion? = sysConfigStore.local()?.updateVersion
        // An absent record or version string is compared as "1.0.0", so one missing side does not
        // stop the comparison.
        val remoteVersionNum: String = remoteVersion?.version ?: "1.0.0"
        val localVersionNum: String = localVersion?.version ?: "1.0.0"
        // Remote wins only when isNewerThan holds; otherwise the local record is returned, and it
        // may be null.
        return if (Version(remoteVersionNum).isNewerThan(Version(localVersionNum))) {
            remoteVersion
        } else {
            localVersion
        }
    }
}
