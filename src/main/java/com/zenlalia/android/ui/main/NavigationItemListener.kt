/*
 * Handles taps on the bottom navigation bar of MainActivity. Each of the four known item ids logs
 * its matching Analytics click event. It then swaps the fragment shown in R.id.view_fragment for
 * the activity's matching fragment.
 */
package com.zenlalia.android.ui.main

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenlalia.android.R
import com.zenlalia.android.bus.Analytics
import com.zenlalia.android.utils.extension.replaceFragment

internal class NavigationItemListener(
    private val activity: MainActivity
) : BottomNavigationView
.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {

        when (menuItem.itemId) {

            R.id.navigation_discover -> {
                Analytics.trackBottomHomeClick()
                activity.replaceFragment(R.id.view_fragment, activity.discoverFragment)
            }
            R.id.navigation_follow -> {
                Analytics.trackBottomFollowClick()
                activity.replaceFragment(R.id.view_fragment, activity.followFragment)
            }
            R.id.navigation_campaign -> {
                Analytics.trackBottomEventsClick()
                activity.replaceFragment(R.id.view_fragment, activity.campaignFragment)
            }
            R.id.navigation_profile -> {
                Analytics.trackBottomProfileClick()
                activity.replaceFragment(R.id.view_fragment, activity.profileFragment)
            }

            else -> return false
        }

        // Reached only for the four handled ids; any other id has already returned false, so the
        // bar does not mark that item as selected.
        return true
    }

}
