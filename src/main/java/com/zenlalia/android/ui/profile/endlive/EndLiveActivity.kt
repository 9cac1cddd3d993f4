/*
 * Hosts the end-of-live screen. It reads the viewer's and the anchor's pfIds from the intent, gets
 * EndLiveViewModel from the injected factory and binds it to the layout, then reloads the anchor's
 * user on every start. UserObserver renders each emitted user. The activity is also the
 * EndLiveView that the view model calls back for the follow toast. onCreate must set binding and
 * selfPfId before the observer fires, because UserObserver reads both.
 */
package com.zenlalia.android.ui.profile.endlive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenlalia.android.R
import com.zenlalia.android.databinding.ActivityEndLiveBinding
import com.zenlalia.android.ui.profile.endlive.view.EndLiveView
import com.zenlalia.android.ui.profile.endlive.viewmodel.EndLiveViewModel
import com.zenlalia.android.utils.extension.kkToast
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

private const val KEY_SELF_PFID = "key_self_pfId"
private const val KEY_ANCHOR_PFID = "key_anchor_pfId"

class EndLiveActivity : DaggerAppCompatActivity(), EndLiveView {

    companion object {

        /**
         * The two ids go in under the keys that onCreate reads back; note that the anchor comes
         * before self in the parameters.
         */
        fun createIntent(
                context: Context,
                anchorPfId: String,
                selfPfId: String
        ): Intent {
            return Intent(context, EndLiveActivity::class.java).apply {
                putExtra(KEY_SELF_PFID, selfPfId)
                putExtra(KEY_ANCHOR_PFID, anchorPfId)
            }
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    internal lateinit var binding: ActivityEndLiveBinding
    private lateinit var viewModel: EndLiveViewModel
    internal lateinit var selfPfId: String
    private lateinit var anchorPfId: String

    override fun showToast() {
        kkToast(getString(R.string.follow_toast))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_end_live)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[EndLiveViewModel::class.java]
        binding.viewModel = viewModel
        selfPfId = intent.getStringExtra(KEY_SELF_PFID)
        anchorPfId = intent.getStringExtra(KEY_ANCHOR_PFID)

        binding.appBarLayout.findViewById<Toolbar>(R.id.toolbar).title = ""
        binding.appBarLayout.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        binding.titleText.setOnClickListener {
            finish()
        }

        // The observer is tied to this activity's lifecycle, so users are rendered only while the
        // activity is at least started.
        viewModel.user.observe(this, UserObserver(this))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen fetches the anchor again.
        viewModel.loadUser(anchorPfId)
    }
}
