/*
 * System configuration access: two asynchronous reads, one synchronous local read, and clear.
 */
package com.zenlalia.android.repository

import com.zenlalia.android.api.response.dto.SystemConfigData
import io.reactivex.Single

interface SysConfigStore {

    fun clear()

    fun fetch(): Single<SystemConfigData?>

    fun get(): Single<SystemConfigData?>

    fun local(): SystemConfigData?
}
