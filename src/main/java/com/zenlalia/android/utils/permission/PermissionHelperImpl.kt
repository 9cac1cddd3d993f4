/*
 * Implements PermissionHelper with RxPermissions bound to one activity or fragment, chosen at
 * construction. Each request method asks for a fixed set of runtime permissions and emits one
 * combined result. isGranted checks two special names through system APIs and passes every other
 * name to RxPermissions. The context is held only weakly, so the special checks depend on the host
 * still being reachable.
 */
package com.zenlalia.android.utils.permission

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.provider.Settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable

import java.lang.ref.WeakReference

class PermissionHelperImpl : PermissionHelper {

  /**
   * Because this constructor is private, outside code can only use the two host constructors, and
   * both of them set the lateinit fields below.
   */
  private constructor()

  lateinit var weakContext: WeakReference<Context>
  lateinit var rxPermissions: RxPermissions


  override fun requestStoragePermissions(): Observable<Permission> {
    return rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
  }

  constructor(activity: FragmentActivity){
    rxPermissions = RxPermissions(activity)
    weakContext = WeakReference(activity)
  }

  constructor(fragment: Fragment) {
    rxPermissions = RxPermissions(fragment)
    // The !! throws NullPointerException when the fragment has no context, as before it is
    // attached.
    weakContext = WeakReference(fragment.context!!)
  }

  override fun requestCameraAndStoragePermissions(): Observable<Permission> {
    return rxPermissions.requestEachCombined(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
  }

  override fun requestAllPermissions(): Observable<Permission> {
      return rxPermissions.requestEachCombined(
          Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.CAMERA,
          Manifest.permission.READ_PHONE_STATE,
          Manifest.permission.RECORD_AUDIO
      )
  }

  override fun isGranted(permission: String): Boolean {
    // 只有部分版本支持悬浮窗检测
    if ("perm.app.overlay" == permission) {
      if (android.os.Build.VERSION.SDK_INT >= 23) {
        return Settings.canDrawOverlays(weakContext.get())
      }
      // Below API 23 the overlay permission is reported as granted.
      return true
    }

    if ("perm.app.usage" == permission) {
      // Usage access counts as granted only when the app-op mode is MODE_ALLOWED. Any exception
      // gives false, including the failed cast when the weak context has been cleared.
      return try {
        val uid = Process.myUid()
        val packageName = weakContext.get()?.packageName
        val appOpsManager = (if (android.os.Build.VERSION.SDK_INT < 23) {
          weakContext.get()?.getSystemService(Context.APP_OPS_SERVICE)
        } else {
          weakContext.get()?.getSystemService(Context.APP_OPS_SERVICE)
        }) as AppOpsManager
        appOpsManager.checkOpNoThrow("android:get_usage_stats", uid, packageName) == AppOpsManager.MODE_ALLOWED
      } catch (e: Exception) {
        false
      }
    }
    return rxPermissions.isGranted(permission)
  }
}
