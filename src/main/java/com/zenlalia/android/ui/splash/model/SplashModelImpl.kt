/*
 * Keeps auth data in SharedPreferences and reads it back to decide whether a session is usable, to
 * refresh tokens and to load the current user. saveAuthData writes the auth.* keys that
 * isAuthValid, fetchUserMe and refreshAuthData later read, so those key names must stay in step.
 * Each read picks its SharedPreferences getter through a when on a fixed KClass value: String for
 * the tokens and member id, Long for the timestamp. Network results come back as Singles whose
 * response wrappers are unwrapped by the mapper singletons.
 */
package com.zenlalia.android.ui.splash.model

import android.content.SharedPreferences
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.AuthApi
import com.zenlalia.android.api.request.RefreshTokenRequest
import com.zenlalia.android.api.response.dto.AuthData
import com.zenlalia.android.api.response.dto.SystemConfigData
import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.repository.SysConfigStore
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.utils.extension.PreferenceHelper
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import timber.log.Timber

internal class SplashModelImpl(
    private val authPrefs: SharedPreferences,
    private val configStore: SysConfigStore,
    private val userMeStore: UserMeStore,
    private val authApi: AuthApi,
    private val appApi: AppApi
) : SplashModel {

    /**
     * Stores the current time as the timestamp, and isAuthValid measures its one-day expiry from
     * that value. The member id is stored as a string because fetchUserMe reads it back with
     * getString.
     */
    override fun saveAuthData(authData: AuthData) {
        Timber.i("saveAuthData")
        PreferenceHelper.putValue(authPrefs, "auth.pf_id", authData.pfId.toString())
        PreferenceHelper.putValue(authPrefs, "auth.access_token", authData.accessToken)
        PreferenceHelper.putValue(authPrefs, "auth.refresh_token", authData.refreshToken)
        PreferenceHelper.putValue(
            authPrefs,
            "auth.timestamp",
            System.currentTimeMillis()
        )
    }

    /**
     * Returns true only when both tokens are non-empty and less than a day has passed since the
     * last saveAuthData.
     */
    override fun isAuthValid(): Boolean {
        val tokenClass: KClass<*> = String::class
        val storedToken: String? = when (tokenClass) {
            String::class -> authPrefs.getString("auth.access_token", null)
            Int::class -> authPrefs.getInt("auth.access_token", -1) as String?
            Boolean::class -> authPrefs.getBoolean("auth.access_token", false) as String?
            Float::class -> authPrefs.getFloat("auth.access_token", -1.0f) as String?
            Long::class -> authPrefs.getLong("auth.access_token", -1L) as String?
            else -> throw UnsupportedOperationException(
                "Not yet implemented, key=auth.access_token, class=${String::class.java.simpleName}"
            )
        }
        // A missing key yields null, which becomes an empty string and therefore makes the auth
        // invalid.
        val token = storedToken ?: ""

        val refreshTokenClass: KClass<*> = String::class
        val storedRefreshToken: String? = when (refreshTokenClass) {
            String::class -> authPrefs.getString("auth.refresh_token", null)
            Int::class -> authPrefs.getInt("auth.refresh_token", -1) as String?
            Boolean::class -> authPrefs.getBoolean("auth.refresh_token", false) as String?
            Float::class -> authPrefs.getFloat("auth.refresh_token", -1.0f) as String?
            Long::class -> authPrefs.getLong("auth.refresh_token", -1L) as String?
            else -> throw UnsupportedOperationException(
                "Not yet implemented, key=auth.refresh_token, class=${String::class.java.simpleName}"
            )
        }
        val refreshToken = storedRefreshToken ?: ""

        val timestampClass: KClass<*> = Long::class
        val storedTimestamp: Long? = when (timestampClass) {
            String::class -> authPrefs.getString("auth.timestamp", null) as Long?
            Int::class -> authPrefs.getInt("auth.timestamp", -1) as Long?
            Boolean::class -> authPrefs.getBoolean("auth.timestamp", false) as Long?
            Float::class -> authPrefs.getFloat("auth.timestamp", -1.0f) as Long?
            Long::class -> authPrefs.getLong("auth.timestamp", -1L)
            else -> throw UnsupportedOperationException(
                "Not yet implemented, key=auth.timestamp, class=${Long::class.java.simpleName}"
            )
        }
        // getLong returns -1 when no timestamp is stored, so the elapsed time becomes now + 1 and
        // always counts as expired.
        val savedTimestamp = storedTimestamp ?: 0L

        // Example: the timeout is 86,400,000 ms. Saved at 1,000 and checked at 86,401,000, the
        // difference is exactly 86,400,000, and since the check is >=, that counts as expired.
        val timeout = TimeUnit.DAYS.toMillis(1)
        val isExpired = (System.currentTimeMillis() - savedTimestamp) >= timeout
        Timber.i("auth isExpired = $isExpired, timeout = $timeout")
        // Any single failing condition makes the result false.
        return if (isExpired || token.isEmpty() || refreshToken.isEmpty()) false else true
    }

    /**
     * Loads the user for the stored member id and writes the mapped result into userMeStore before
     * subscribers receive it. The store is updated only on success.
     */
    override fun fetchUserMe(): Single<UserMeData> {
        val memberIdClass: KClass<*> = String::class
        val storedMemberId: String? = when (memberIdClass) {
            String::class -> authPrefs.getString("auth.pf_id", null)
            Int::class -> authPrefs.getInt("auth.pf_id", -1) as String?
            Boolean::class -> authPrefs.getBoolean("auth.pf_id", false) as String?
            Float::class -> authPrefs.getFloat("auth.pf_id", -1.0f) as String?
            Long::class -> authPrefs.getLong("auth.pf_id", -1L) as String?
            else -> throw UnsupportedOperationException(
                "Not yet implemented, key=auth.pf_id, class=${String::class.java.simpleName}"
            )
        }
        // With no stored id, the request is still sent, using an empty string.
        val memberId: String = storedMemberId ?: ""
        // Mapping comes before doOnSuccess so that userMeStore.update receives the unwrapped
        // UserMeData rather than the raw response.
        return appApi.getUserMe(memberId)
            .map(UserMeDataMapper.instance)
            .doOnSuccess(FunctionConsumer<UserMeData>(userMeStore::update))
    }

    /**
     * Delegates to configStore and casts its Single to the SystemConfigData type this interface
     * declares.
     */
    override fun fetchSystemConfig(): Single<SystemConfigData> {
        @Suppress("UNCHECKED_CAST")
        return configStore.fetch() as Single<SystemConfigData>
    }

    /**
     * Writes an empty string instead of removing the key. Both readers treat empty as absent, so
     * afterwards isAuthValid returns false and refreshAuthData fails without making a network
     * call.
     */
    override fun clearRefreshToken() {
        Timber.i("clearRefreshToken")
        PreferenceHelper.putValue(authPrefs, "auth.refresh_token", "")
    }

    /**
     * Exchanges the stored refresh token for new AuthData. The result is not persisted here;
     * saveAuthData is what stores it.
     */
    override fun refreshAuthData(): Single<AuthData> {
        val refreshTokenClass: KClass<*> = String::class
        val storedRefreshToken: String? = when (refreshTokenClass) {
            String::class -> authPrefs.getString("auth.refresh_token", null)
            Int::class -> authPrefs.getInt("auth.refresh_token", -1) as String?
            Boolean::class -> authPrefs.getBoolean("auth.refresh_token", false) as String?
            Float::class -> authPrefs.getFloat("auth.refresh_token", -1.0f) as String?
            Long::class -> authPrefs.getLong("auth.refresh_token", -1L) as String?
            else -> throw UnsupportedOperationException(
                "Not yet implemented, key=auth.refresh_token, class=${String::class.java.simpleName}"
            )
        }
        val refreshToken: String = storedRefreshToken ?: ""

        // Returns an error Single immediately instead of sending an empty token to the server.
        if (refreshToken.isEmpty()) {
            val message = "refresh token empty"
            Timber.e(message)
            return Single.error(RuntimeException(message))
        }

        val request = RefreshTokenRequest(refreshToken)

        // The mapper pulls AuthData out of the response wrapper, and a payload of another type
        // fails the Single with ClassCastException.
        return authApi.refreshToken(request)
            .map(AuthDataMapper.instance)
    }

}
