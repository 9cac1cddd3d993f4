/*
 * Base reply with return code, message and timestamp, extended by each data-carrying response.
 */
package com.zenlalia.android.api.response

import com.zenlalia.android.repository.base.Timestamped
import com.squareup.moshi.Json

open class ApiResponse : Timestamped {
    override var timestamp: Long = 0L

    @Json(name = "ret_code")
    var retCode: String = "0"

    @Json(name = "ret_msg")
    var status: String = "unknown"

    /**
     * Recomputed per read, e.g. "0 unknown" while both fields keep defaults.
     */
    val statusMessage: String
        get() = "$retCode $status"
}
