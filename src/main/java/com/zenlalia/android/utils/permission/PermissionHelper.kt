package com.zenlalia.android.utils.permission

import com.tbruyelle.rxpermissions2.Permission

import io.reactivex.Observable

/**
 * Request methods emit one Permission result for all the names requested together.
 */
interface PermissionHelper {
  fun requestStoragePermissions(): Observable<Permission>

  fun requestCameraAndStoragePermissions(): Observable<Permission>

  fun requestAllPermissions(): Observable<Permission>

  fun isGranted(permission: String): Boolean
}
