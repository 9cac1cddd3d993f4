/*
 * Turns clicks on the search and live type icons of an app bar into SearchItem and CategoryItem
 * calls on MainActivity. The icons get this listener when the bar is attached, and clicks do
 * nothing until setActivity supplies an activity.
 */
package com.zenlalia.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.zenlalia.android.R
import com.zenlalia.android.ui.main.MainActivity
import com.zenlalia.android.widget.AppBarItem.CategoryItem
import com.zenlalia.android.widget.AppBarItem.SearchItem

class CustomAppBarLayout @JvmOverloads constructor(context: Context, attrSet: AttributeSet? = null) : AppBarLayout(context, attrSet), View.OnClickListener {

    private var activity: MainActivity? = null


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<ImageView>(R.id.search_item).setOnClickListener(this)
        findViewById<ImageView>(R.id.live_type_item).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Clicks from any other view fall through the when and are ignored.
        when (v?.id) {
            R.id.search_item -> {
                activity?.onAppBarItemClicked(SearchItem)
            }
            R.id.live_type_item -> {
                activity?.onAppBarItemClicked(CategoryItem)
            }

        }
    }

    @Suppress("MemberVisibilityCanPrivate")
    fun setActivity(activity: MainActivity?) {
        this.activity = activity
    }

    @Suppress("MemberVisibilityCanPrivate")
    fun setTitle(title: String) {
        // All four zeros remove any compound drawable before the title text is set.
        findViewById<TextView>(R.id.title).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        findViewById<TextView>(R.id.title).text = title
    }
}
