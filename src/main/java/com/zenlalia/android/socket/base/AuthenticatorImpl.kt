/*
 * Builds socket authentication payloads from the stored user and the saved access token.
 * buildAuthParams packs user and live details into an HS256-signed JWT using the caller's secret,
 * then wraps it with platform fields. getBasicParams returns an unsigned object that carries the
 * access token directly. Both log their contents with the access token removed.
 */
package com.zenlalia.android.socket.base

import android.content.SharedPreferences
import com.zenlalia.android.repository.UserMeStore
import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.impl.DefaultJwtBuilder
import org.json.JSONObject
import timber.log.Timber
import java.util.HashMap
import java.util.Locale

class AuthenticatorImpl(
    private val userMeStore: UserMeStore,
    private val authPrefs: SharedPreferences
) : Authenticator {

    override fun buildAuthParams(liveId: String?, secret: String?, isReconnect: Boolean): JSONObject {
        val userMe = userMeStore.get()

        // A missing token becomes an empty string, so the claims never hold null.
        val token = authPrefs.getLifecycleObject<String>("auth.access_token") ?: ""
        // A null liveId, null user or null user fields also become empty strings, keeping every
        // claim value non-null.
        val authMap = HashMap<String, Any>().apply {
            put("live_id", liveId ?: "")
            put("pfid", userMe?.pfid ?: "")
            put("name", userMe?.nickName ?: "")
            put("client_type", "kkapp")
            put("access_token", token)
            put("LOCALE", Locale.getDefault().country)
        }.also {
            Timber.d("auth map: ${it.filterKeys { key -> key != "access_token" }}")
        }
        val key = secret ?: ""
        // The claims map becomes the JWT body. It is signed with HMAC-SHA256 over the UTF-8 bytes
        // of the secret.
        val jwt = DefaultJwtBuilder()
            .setClaims(authMap)
            .signWith(SignatureAlgorithm.HS256, key.toByteArray())
            .compact()

        return JSONObject().apply {
            // Unlike in the claims, liveId goes in unchanged. org.json's put with a null value
            // removes the key, so a null liveId leaves live_id out.
            put("live_id", liveId)
            put("platform", "android")
            put("client_type", "kkapp")
            put("version", "1.0.0")
            put("token", jwt)
            // The r flag appears only on reconnects; a first connection carries no r key.
            if (isReconnect) {
                put("r", 1)
            }
        }
    }

    override fun getBasicParams(): JSONObject {
        return JSONObject().apply {
            // Any failure while reading the user or preferences is printed, and the partly filled
            // object is still returned.
            try {
                val userMe = userMeStore.get()
                put("access_token", authPrefs.getLifecycleObject<String>("auth.access_token") ?: "")
                // A null user or pfid removes the pfid key rather than storing a null.
                put("pfid", userMe?.pfid)
                put("platform", "android")
                put("version", "1.0.0")
                put("user_type", "user")
                put("LOCALE", Locale.getDefault().country)
                put("from", "kkapp")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.also {
            // Copies through the JSON text, so removing the token for the log leaves the returned
            // object unchanged.
            val logged = JSONObject(it.toString()).apply { remove("access_token") }
            Timber.w("State socket auth map: $logged")
        }
    }

}

// reads a preference of the requested type, with type-specific defaults
private inline fun <reified T : Any> SharedPreferences.getLifecycleObject(key: String): T? =
    when (T::class) {
        // Only the String branch can yield null for a missing key, which is what makes the
        // empty-string fallbacks above reachable. Types outside the five listed throw
        // UnsupportedOperationException.
        String::class -> getString(key, null) as T?
        Int::class -> getInt(key, -1) as T?
        Boolean::class -> getBoolean(key, false) as T?
        Float::class -> getFloat(key, -1f) as T?
        Long::class -> getLong(key, -1L) as T?
        else -> throw UnsupportedOperationException("Not yet implemented, key=$key, class=${T::class}")
    }
