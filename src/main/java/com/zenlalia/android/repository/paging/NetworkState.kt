/*
 * Paging load status; the private constructor means values come only from the shared LOADED and
 * LOADING instances or from error(msg).
 */
package com.zenlalia.android.repository.paging

data class NetworkState private constructor(
    val status: Status,
    val msg: String? = null
) {
    enum class Status {
        RUNNING,
        SUCCESS,
        FAILED
    }

    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        fun error(msg: String?) = NetworkState(Status.FAILED, msg)
    }
}
