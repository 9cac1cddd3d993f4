/*
 * Data class holding a login type, an openid and a third-party access token.
 */
package com.zenlalia.android.api.request

data class ThirdPartyLoginRequest(val type:String,val openid:String,val thirdparty_accesstoken: String)
