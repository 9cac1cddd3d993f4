/*
 * Hosts a chat view from a data-bound layout holding a message list, a text input and a send
 * button, all wired in init. The text watcher shows or hides the send button, and a touch listener
 * reports input taps to the bound view model. autoScroll links the list's scroll listener, which
 * writes it, to the adapter observer, which reads it before jumping to the newest item.
 */
package com.zenlalia.android.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zenlalia.android.R
import com.zenlalia.android.databinding.LayoutChatRoomBinding
import com.zenlalia.android.ui.draggable.panel.view.ChatRoomController
import com.zenlalia.android.ui.draggable.player.viewmodel.ChatRoomViewModel
import com.zenlalia.android.utils.extension.isScrolledToBottom
import timber.log.Timber

class ChatRoomWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, 0) {
    val chatEpoxyController: ChatRoomController = ChatRoomController()

    // Keeps the newest message in view while the list is scrolled to the bottom.
    private val adapterObserver = object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            with(chatEpoxyController.adapter) {
                // After an insert that leaves 5 items with autoScroll on, the list scrolls to
                // position 4; while only one item exists, nothing scrolls.
                if (getItemCount() > 1 && autoScroll) {
                    binding.messageList.scrollToPosition(getItemCount() - 1)
                }
            }
        }
    }

    /**
     * Starts true so messages arriving before any scroll keep the list at the bottom.
     */
    private var autoScroll = true

    /**
     * Declared above init because Kotlin runs initializers in declaration order and init reads
     * binding.
     */
    private val binding: LayoutChatRoomBinding = DataBindingUtil.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), R.layout.layout_chat_room, this, true)


    init {
        binding.chatInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Non-empty text that is only whitespace leaves the button as it was, empty text
                // hides it, and a null sequence throws.
                s?.apply {
                    if (length > 0) {
                        if (toString().trim().isNotEmpty())
                            binding.sendButton.visibility = View.VISIBLE
                    } else {
                        binding.sendButton.visibility = View.GONE
                    }
                } ?: throw KotlinNullPointerException()
            }
        })

        binding.chatInput.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    binding.viewModel?.onChatInputClicked()
                }
            }
            // Returning false leaves the event unconsumed, so the input still handles the touch
            // itself, such as taking focus.
            false
        }

        with(binding.messageList) {
            val layoutManaager = androidx.recyclerview.widget.LinearLayoutManager(this.context, androidx.recyclerview.widget.RecyclerView.VERTICAL, false).apply {
                reverseLayout = false
                stackFromEnd = true
            }
            layoutManager = layoutManaager
            chatEpoxyController.adapter.apply {
                registerAdapterDataObserver(adapterObserver)
            }
            setController(chatEpoxyController)
            addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                    // Runs on every scroll state change, so auto-scroll turns off when the user
                    // leaves the bottom and back on when they return.
                    autoScroll = binding.messageList.isScrolledToBottom
                }
            })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Timber.d("ChatRoom onAttachedToWindow")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Timber.d("ChatRoom onDetachedFromWindow")
    }

    fun bindViewModel(model: ChatRoomViewModel?) {
        binding.viewModel = model
    }

    fun clearInput() {
        // The empty text reaches onTextChanged with length 0, which also hides the send button.
        binding.chatInput.setText("")
    }
}
