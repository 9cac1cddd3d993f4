/*
 * App bar that sends ProfileEditItem to MainActivity when the edit icon is tapped. The icon's
 * click listener is set on attach, and taps are ignored until setActivity provides an activity.
 */
package com.zenlalia.android.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.google.android.material.appbar.AppBarLayout
import com.zenlalia.android.R
import com.zenlalia.android.ui.main.MainActivity
import com.zenlalia.android.widget.AppBarItem.ProfileEditItem

@SuppressLint("ViewConstructor")
class ProfileAppBarLayout @JvmOverloads constructor(context: Context, attrSet: AttributeSet? = null) : AppBarLayout(context, attrSet), View.OnClickListener {

    private var activity: MainActivity? = null

    /**
     * Passing null detaches the activity, after which edit taps do nothing.
     */
    fun setActivity(activity: MainActivity?) {
        this.activity = activity
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<ImageView>(R.id.edit_iv).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.edit_iv -> activity?.onAppBarItemClicked(ProfileEditItem)

        }
    }
}
