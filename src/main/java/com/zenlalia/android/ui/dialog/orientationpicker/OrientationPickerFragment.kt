/*
 * Dialog fragment for picking a camera orientation. The view model is bound into the layout, and
 * its setCameraOrientation calls back setOrientation here. That method passes the choice to the
 * hosting context, if the host implements OrientationPickerListener, and then closes the dialog.
 * onAttach captures the listener, onCreate fetches the view model and points it at this instance,
 * onCreateView binds it to the layout, and onStart sizes the window from the display.
 */
package com.zenlalia.android.ui.dialog.orientationpicker

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentOrientationPickerBinding
import com.zenlalia.android.ui.dialog.orientationpicker.viewmodel.OrientationPickerView
import com.zenlalia.android.ui.dialog.orientationpicker.viewmodel.OrientationPickerViewModel
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject

class OrientationPickerFragment : DaggerAppCompatDialogFragment(), OrientationPickerView {


    /**
     * A null listener drops the pick, but the dialog is still dismissed.
     */
    override fun setOrientation(orientation: Int) {
        listener?.onOrientationPicked(orientation)
        dismiss()
    }

    interface OrientationPickerListener {
        fun onOrientationPicked(orientation: Int)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: OrientationPickerViewModel
    private lateinit var binding: FragmentOrientationPickerBinding
    private var listener: OrientationPickerListener? = null
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val display = activity?.windowManager?.defaultDisplay
            val size = Point()
            display?.getSize(size)
            val width = when {
                // Integer math truncates: a 1080-pixel-wide display gives 1080 * 7 / 10 = 756. A
                // zero width means no size was read, for example with no activity, so the
                // dimension resource is used instead.
                size.x != 0 -> size.x * 7 / 10 // 70% of the screen.
                else -> resources.getDimensionPixelOffset(R.dimen.dialog_default_width)
            }
            val height = when {
                // For example, a 1920-pixel-tall display gives 576. Zero falls back to the default
                // height dimension.
                size.y != 0 -> size.y * 3 / 10 // 30% of the screen.
                else -> resources.getDimensionPixelOffset(R.dimen.dialog_default_height)
            }
            // The changed attributes are assigned back through the setter so that the window
            // applies the new size.
            val attributes = window.attributes
            attributes.width = width
            attributes.height = height
            window.attributes = attributes
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast yields null when the host does not implement the listener, and
        // setOrientation then forwards nothing.
        listener = context as? OrientationPickerListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OrientationPickerViewModel::class.java)
        // A view model kept over a rotation still points at the old fragment, so it is handed this one.
        viewModel.orientationView = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_orientation_picker, container, false
        )
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
