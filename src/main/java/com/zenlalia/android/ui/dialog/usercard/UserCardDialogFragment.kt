/*
 * Dialog fragment showing a chat user's card. It fills the name, id, system info, badge, admin and
 * anchor views from a ChatModel, hands that model to UserCardViewModel to set the layout's flags,
 * and wires four buttons to UserCardClickListener. The view model calls the UserCardView methods
 * here, and each one forwards the user id to the stored AdapterCallback and then dismisses the
 * dialog. onCreate sets the style and fetches the view model, onCreateView binds it, and
 * onViewCreated fills the views and sets the listeners.
 */
package com.zenlalia.android.ui.dialog.usercard

import android.annotation.SuppressLint
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentUserCardBinding
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.belraren.kingkong.livecontroller.model.ChatModel
import com.belraren.kingkong.utils.extension.applyAdminInfo
import com.belraren.kingkong.utils.extension.applyAnchorInfo
import com.belraren.kingkong.utils.extension.applyBadgeInfo
import com.belraren.kingkong.utils.extension.applyChatName
import com.belraren.kingkong.utils.extension.applySystemInfo
import com.belraren.kingkong.utils.extension.applyUserId
import com.belraren.kingkong.widget.NoEmojiTextView
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject

class UserCardDialogFragment: DaggerAppCompatDialogFragment(), UserCardView {

    companion object {

        /**
         * Reads the private adapterCallback for the callbacks below. When it is null, the forward
         * does nothing but dismiss still runs.
         */
        fun getAdapterCallback(fragment: UserCardDialogFragment): AdapterCallback? {
            return fragment.adapterCallback
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: UserCardViewModel
    private lateinit var binding: FragmentUserCardBinding

    /**
     * Set to null in onDestroyView, so callbacks that arrive after the view is gone forward
     * nothing.
     */
    private var adapterCallback: AdapterCallback? = null
    private lateinit var chatModel: ChatModel
    private var pfId: String? = null

    override fun onDestroyView() {
        adapterCallback = null
        super<DaggerAppCompatDialogFragment>.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val display = activity?.windowManager?.defaultDisplay
            val size = Point()
            display?.getSize(size)
            val width = when {
                // For example, a 1080-pixel-wide display gives 864. A zero width, where no size
                // was read, uses the dimension resource. The height is left at whatever the window
                // already has.
                size.x != 0 -> size.x * 8 / 10 // 80% of the screen.
            else -> resources.getDimensionPixelOffset(R.dimen.dialog_default_width)
            }
            val attributes = window.attributes
            attributes.width = width
            window.attributes = attributes
        }
    }

    /**
     * Looks up each view by id in the inflated root and lets the matching ChatModel extension fill
     * it. requireView throws if it is called while the fragment has no view.
     */
    fun bindChatInfo(
        chatModel: ChatModel
    ) {
        val nameFriced: NoEmojiTextView = requireView().findViewById(R.id.chatName)
        chatModel.applyChatName(nameFriced)
        val uidFrice: TextView = requireView().findViewById(R.id.userId)
        chatModel.applyUserId(uidFrice)
        val tipFriced: TextView = requireView().findViewById(R.id.systemInfo)
        chatModel.applySystemInfo(tipFriced)
        val badgeFriced: LinearLayout = requireView().findViewById(R.id.badgeInfo)
        chatModel.applyBadgeInfo(badgeFriced)
        val admin: ImageView = requireView().findViewById(R.id.adminInfo)
        chatModel.applyAdminInfo(admin)
        val anchor: ImageView = requireView().findViewById(R.id.anchorInfo)
        chatModel.applyAnchorInfo(anchor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so that it is in place when the dialog is built
        // later.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.UserCardDialogTheme
        )
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserCardViewModel::class.java)
    }

    /**
     * Each callback maps to exactly one AdapterCallback method as written. Here onFollow goes to
     * onLiveRoomLongClicked with a null second argument, and then the dialog closes.
     */
    override fun onFollow(pfId: String) {
        getAdapterCallback(this)?.onLiveRoomLongClicked(pfId, null)
        dismiss()
    }

    override fun onUnfollow(pfId: String) {
        getAdapterCallback(this)?.onAvatarClicked(pfId)
        dismiss()
    }

    override fun onMute(pfId: String) {
        getAdapterCallback(this)?.onLinkClicked(pfId)
        dismiss();
    }

    override fun onUnmute(pfId: String) {
        getAdapterCallback(this)?.onAvatarLongClicked(pfId, null)
        dismiss();
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_user_card, container, false
        )
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onKick(pfId: String) {
        getAdapterCallback(this)?.onMoreClicked(pfId)
        dismiss()
    }

    @SuppressLint("Braces Formatting")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The views are filled first and the view model flags are set next. Then each button gets
        // a listener with its own index from 0 to 3 (kick, mute, tip, say), and all of them share
        // the same chatModel and this fragment.
        bindChatInfo(chatModel)
        updateChatModel(chatModel, pfId)
        requireView().findViewById<TextView>(R.id.kick).setOnClickListener(UserCardClickListener(0, chatModel,this))
        requireView().findViewById<TextView>(R.id.mute).setOnClickListener(UserCardClickListener(1, chatModel,this))
        requireView().findViewById<TextView>(R.id.tip).setOnClickListener(UserCardClickListener(2, chatModel,this))
        requireView().findViewById<TextView>(R.id.say).setOnClickListener(UserCardClickListener(3, chatModel,this))
    }

    override fun onBlock(pfId: String) {
        getAdapterCallback(this)?.onFollowUser(pfId)
        dismiss()
    }

    /**
     * Passes the model to the view model, which sets the admin, anchor, badge and self flags that
     * the layout reads.
     */
    fun updateChatModel(chatModel: ChatModel, pfId: String?) {
        viewModel.updateChatModel(chatModel, pfId)
    }

    class Builder
}
