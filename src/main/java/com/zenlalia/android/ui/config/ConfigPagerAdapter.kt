/*
 * Supplies a view pager with its configuration pages: a game config page and, only when camera
 * streaming is allowed, a camera config page. Each fragment is created lazily on first request and
 * the same instance is returned for its position afterwards. Titles come from string resources,
 * and any position other than 0 or 1 falls back to the game page and its title.
 */
package com.zenlalia.android.ui.config

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenlalia.android.R
import com.zenlalia.android.ui.config.cameraconfig.CameraConfigFragment
import com.zenlalia.android.ui.config.gameconfig.GameConfigFragment

class ConfigPagerAdapter(
    private val allowCameraStreaming: Boolean,
    private val context: Context,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {
    private val gameConfigFragment: GameConfigFragment by lazy {
        GameConfigFragment()
    }
    private val cameraConfigFragment: CameraConfigFragment by lazy {
        CameraConfigFragment()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.getString(R.string.config_tab_screen)
            1 -> context.getString(R.string.config_tab_camera)
            else -> context.getString(R.string.config_tab_screen)
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> gameConfigFragment
            1 -> cameraConfigFragment
            else -> gameConfigFragment
        }
    }

    /**
     * With streaming off the count is 1, so the pager never asks for position 1 and the camera
     * fragment is never created.
     */
    override fun getCount(): Int {
        return if (allowCameraStreaming) {
            2
        } else {
            1
        }
    }

    companion object
}
