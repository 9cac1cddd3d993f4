/*
 * Wraps a single required, non-null filename for an upload request.
 */
package com.zenlalia.android.api.request

data class UploadRequest(
    val filename: String
)
