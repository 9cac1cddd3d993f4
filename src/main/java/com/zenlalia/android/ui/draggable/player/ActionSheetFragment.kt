/*
 * Shows a bottom sheet dialog with a title and a selectable list of action items. Callers set it
 * up through Builder, whose build() copies the title, items, selected id, full-screen flag and
 * listener into the new fragment's fields. When the view is created, the item whose id equals the
 * selected id is marked and the list goes to ActionSheetController. A tap comes back through
 * onItemSelected, which forwards the item to the listener and then closes the sheet.
 */
package com.zenlalia.android.ui.draggable.player

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentActionSheetBinding
import com.zenlalia.android.ui.draggable.player.data.ActionSheetUiModel
import com.zenlalia.android.ui.draggable.player.view.ActionSheetController
import com.zenlalia.android.utils.dialog.DaggerBottomSheetDialogFragment

class ActionSheetFragment : DaggerBottomSheetDialogFragment(),
    ActionSheetController.ActionSheetListener {

    /**
     * Set in onCreateView; onDestroyView reads it, so it must not run before the view exists.
     */
    private lateinit var binding: FragmentActionSheetBinding
    private lateinit var actionSheetController: ActionSheetController

    /**
     * Cleared in onDestroyView, so a selection after the view is gone reaches no one.
     */
    private var actionItemListener: ActionItemListener? = null

    private var fullScreen: Boolean = false
    private var title: String = ""
    /**
     * Stays -1 unless the builder sets it; then no item is marked unless one has id -1.
     */
    private var selectedId: Int = -1

    private var items: MutableList<ActionSheetUiModel> = mutableListOf()

    /**
     * Drops pooled item views and detaches the adapter before super, so the list keeps no item
     * views after teardown.
     */
    override fun onDestroyView() {
        binding.actionList.recycledViewPool.clear()
        binding.actionList.adapter = null
        actionItemListener = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        if (fullScreen) {
            val bottomSheet = view?.parent as View
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Expanded with a peek height of 0, the sheet opens at full height and has no partly
            // shown collapsed height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_action_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.root.findViewById<TextView>(R.id.actionSheetTitle).text = title
        binding.actionList.layoutManager = layoutManager
        actionSheetController = ActionSheetController(this)
        binding.actionList.setController(actionSheetController)
        // Marks the caller's own item objects, since the builder passed the list reference on
        // without copying. It sets selected only to true and never resets it, and every item with
        // a matching id is marked. For example, with selectedId 3 and ids 1, 3, 5, only the second
        // item is marked.
        val data = mutableListOf<ActionSheetUiModel>()
        items.forEach {
            if (it.id == selectedId) {
                it.selected = true
            }
            data.add(it)
        }
        actionSheetController.setData(data)
    }

    override fun onItemSelected(actionSheetUiModel: ActionSheetUiModel) {
        // Calls the listener before dismissing, so it runs while the sheet is still shown.
        actionItemListener?.onActionItemSelected(actionSheetUiModel)
        dismiss()
    }

    /**
     * Runs from build(), before the fragment is attached, so the fields are ready when
     * onViewCreated reads them.
     */
    private fun loadBuilder(builder: Builder) {
        title = builder.getTitle()
        items = builder.getData()
        selectedId = builder.getSelectedId()
        fullScreen = builder.isFullScreen()
        actionItemListener = builder.getListener()
    }

    class Builder {

        private var title: String = ""
        private var data: MutableList<ActionSheetUiModel> = mutableListOf()
        private var listener: ActionItemListener? = null
        private var selectedId: Int = -1
        private var fullScreen: Boolean = false

        fun setTitle(title: String) = apply { this.title = title }
        fun setData(data: MutableList<ActionSheetUiModel>) = apply { this.data = data }
        fun setSelectedId(selectedId: Int) = apply { this.selectedId = selectedId }
        fun setFullScreen(fullScreen: Boolean) = apply { this.fullScreen = fullScreen }
        fun setListener(listener: ActionItemListener?) = apply { this.listener = listener }

        fun getData(): MutableList<ActionSheetUiModel> {
            return data
        }

        fun getListener(): ActionItemListener? {
            return listener
        }

        fun getSelectedId(): Int {
            return selectedId
        }

        fun getTitle(): String {
            return title
        }

        fun isFullScreen(): Boolean {
            return fullScreen
        }

        /**
         * Each call makes a new fragment; the caller still has to show it.
         */
        fun build(): ActionSheetFragment {
            return ActionSheetFragment().apply {
                loadBuilder(this@Builder)
            }
        }
    }

    interface ActionItemListener {
        fun onActionItemSelected(actionSheetUiModel: ActionSheetUiModel)
    }
}
