/*
 * Data class whose anchor_pfid and report_id are var, so callers can change them.
 */
package com.zenlalia.android.api.request

data class ReportRequest(
        var anchor_pfid: String,
        var report_id: Int
)
