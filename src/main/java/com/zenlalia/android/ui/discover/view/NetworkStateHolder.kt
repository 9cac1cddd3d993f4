/*
 * Shows the paging load state as a full-width row: a spinner while loading, a retry button after a
 * failure, and neither otherwise. The retry button calls the stored callback, which is lateinit
 * and so must be set before the first click.
 */
package com.zenlalia.android.ui.discover.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder

abstract class NetworkStateHolder : EpoxyModelWithHolder<NetworkStateHolder.ViewHolder>(){
    @EpoxyAttribute lateinit var networkState: NetworkState

    lateinit var retryCallback: () -> Unit

    override fun bind(holder: ViewHolder) {

        // RUNNING shows only the progress bar and FAILED only the retry button; any other status
        // hides both.
        holder.progressBar.visibility =
            if (networkState.status == NetworkState.Status.RUNNING) View.VISIBLE else View.GONE
        holder.retryButton.visibility =
            if (networkState.status == NetworkState.Status.FAILED) View.VISIBLE else View.GONE

        holder.retryButton.setOnClickListener {
            retryCallback.invoke()
        }

}

    override fun unbind(holder: ViewHolder) {
        holder.retryButton.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val progressBar: ProgressBar by bind(R.id.progress_bar)
        val retryButton: TextView by bind(R.id.retry_button)
        val message: TextView by bind(R.id.error_msg)
    }

    // always spans the whole row
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
