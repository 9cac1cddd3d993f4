/*
 * Holds three nullable push-related strings; any may be null.
 */
package com.zenlalia.android.api.request

data class UpdatePushId(val channel_id: String?, val push_id: String?, val push_stamp: String?) {
}
