/*
 * Renders the profile description as an Epoxy model. bind fills a TextView and sets the show-more
 * and show-less views; unbind clears what bind attached. The collapsed flag caps the text at three
 * lines and shows show-more. A pre-draw listener then reads the laid-out line count to show
 * show-less, hide show-more, and call listener with true when resetDescription is set. The two
 * toggle views get click listeners tagged 0 and 1, and both hold this model.
 */
package com.zenlalia.android.ui.profile.view

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder

import timber.log.Timber

abstract class ProfileDescriptionHolder : EpoxyModelWithHolder<ProfileDescriptionHolder.ViewHolder>() {

    class ViewHolder : KotlinEpoxyHolder() {
        val descriptionText by bind<TextView>(R.id.descriptionText)
        val showLessView by bind<View>(R.id.showLessView)
        val showMoreView by bind<View>(R.id.showMoreView)
    }

    @EpoxyAttribute
    var description: String = ""

    /**
     * Not an Epoxy attribute; it is set through setOnExpandChanged. The pre-draw check calls it
     * for a text over three lines when resetDescription is true, and reading it before it is
     * assigned throws.
     */
    lateinit var listener: (Boolean) -> Unit

    @EpoxyAttribute
    var collapsed = false

    /**
     * Only picks between the self and other placeholder strings when the description is empty.
     */
    @EpoxyAttribute
    var userMe = false

    /**
     * When true, bind keeps show-less hidden, and a laid-out text over three lines calls listener
     * with true.
     */
    @EpoxyAttribute
    var resetDescription = false

    /**
     * Drops the toggle click listeners so a recycled view holds no listeners that reference this
     * model. It also restores the 100-line limit that bind may have lowered to 3.
     */
    override fun unbind(holder: ViewHolder) {
        with(holder) {
            showMoreView.setOnClickListener(null)
            showLessView.setOnClickListener(null)
            descriptionText.maxLines = 100
        }
    }

    override fun bind(holder: ViewHolder) {
        Timber.d("collapsed = ${collapsed}, resetDescription = ${resetDescription}")
        // An empty description shows a tertiary-coloured placeholder, hides both toggles and
        // attaches no click listeners.
        if (description.isEmpty()) {
            holder.showLessView.visibility = View.GONE
            holder.showMoreView.visibility = View.GONE
            if (userMe) {
                holder.descriptionText.setTextColor(
                    ContextCompat.getColor(
                        holder.descriptionText.context,
                        R.color.title_tertiary
                    )
                )
                holder.descriptionText.setText(R.string.profile_tab_no_description_self)
            } else {
                holder.descriptionText.setTextColor(
                    ContextCompat.getColor(
                        holder.descriptionText.context,
                        R.color.title_tertiary
                    )
                )
                holder.descriptionText.setText(R.string.profile_tab_no_description_other)
            }
        } else {
            val descriptionView = holder.descriptionText
            // Kept so the listener can be removed from the same observer it was added to.
            val vto = descriptionView.viewTreeObserver
            // The real line count is only known once the text has been laid out
            vto.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val lineCount = holder.descriptionText.lineCount
                    Timber.d("descriptionText doOnPreDraw lineCount = ${lineCount}")
                    // Example: collapsed false, resetDescription true, five laid-out lines;
                    // listener gets true and show-less becomes visible. With exactly three lines
                    // none of these branches applies, and visibility stays as bind set it.
                    if (lineCount > 3 && resetDescription) {
                        listener.invoke(true)
                    }
                    if (lineCount > 3 && !collapsed) {
                        holder.showLessView.visibility = View.VISIBLE
                    }
                    if (lineCount < 3) {
                        holder.showMoreView.visibility = View.GONE
                    }
                    // Removing from an observer that is no longer alive throws, so the view's
                    // current observer is used instead. Either way the check runs once per bind.
                    if (vto.isAlive) {
                        vto.removeOnPreDrawListener(this)
                    } else {
                        descriptionView.viewTreeObserver.removeOnPreDrawListener(this)
                    }
                    // Returning true lets the pending draw go ahead.
                    return true
                }
            })

            holder.descriptionText.setTextColor(
                ContextCompat.getColor(
                    holder.descriptionText.context,
                    R.color.title_primary
                )
            )
            holder.descriptionText.text = description
            // Example: collapsed true gives maxLines 3, show-more visible and show-less hidden.
            // collapsed false gives 100 lines and hides show-more.
            holder.descriptionText.maxLines = if (collapsed) 3 else 100
            holder.showMoreView.visibility = if (collapsed) View.VISIBLE else View.GONE
            // With no layout yet, TextView reports 0 lines, so on a first bind show-less stays
            // hidden here and only the pre-draw check can show it.
            val lineCount = holder.descriptionText.lineCount
            holder.showLessView.visibility =
                if (!resetDescription && !collapsed && lineCount > 3) View.VISIBLE else View.GONE
            with(holder) {
                // Show-more gets tag 0 and show-less tag 1.
                showMoreView.setOnClickListener(
                    ProfileDescriptionToggleListener(
                        0,
                        this@ProfileDescriptionHolder
                    )
                )
                showLessView.setOnClickListener(
                    ProfileDescriptionToggleListener(
                        1,
                        this@ProfileDescriptionHolder
                    )
                )
            }
        }
    }

    companion object
}
