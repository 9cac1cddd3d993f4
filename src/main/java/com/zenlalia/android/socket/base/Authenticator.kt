/*
 * Contract for building the JSON parameters a socket sends when it authenticates.
 */
package com.zenlalia.android.socket.base

import org.json.JSONObject

interface Authenticator {

    fun buildAuthParams(liveId: String?, secret: String?, isReconnect: Boolean): JSONObject
    fun getBasicParams(): JSONObject
}
