/*
 * Screen for editing the user's signature. It reads the starting text from the arguments, hands it
 * to the view model and shows its length in the title as count out of 500. The toolbar navigation
 * button submits through the view model, which calls close() on success, while the back image
 * leaves without saving. viewModel is set in onCreate and binding in onCreateView, and both must
 * exist before onViewCreated uses them.
 */
package com.zenlalia.android.ui.edit.signature

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentEditSignatureBinding

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import timber.log.Timber

class EditSignatureFragment : DaggerFragment(), EditSignatureView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal lateinit var viewModel: EditSignatureViewModel
    private lateinit var binding: FragmentEditSignatureBinding

    /**
     * Starting text from the "args_sign" argument; it is null when the arguments or the key are
     * missing, and is then counted as length 0.
     */
    private var signature: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EditSignatureViewModel::class.java)
        // A view model kept over a rotation still points at the old fragment, so it is handed this one.
        viewModel.view = this
        signature = arguments?.getString("args_sign")

        Timber.d("sign = $signature")
    }

    override fun updateCount(count: Int) {
        // Both numbers go into the title as strings; for example, a 12-character text formats "12"
        // and "500".
        binding.titleView.text = getString(R.string.edt_signature_max_length, "$count", "500")
    }

    override fun close() = hideKeyboardAndPop()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_signature, container, false)
        binding.root.requestFocus()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)

        // Must follow setViewModel; executePendingBindings then puts the text in the input right
        // away, so setSelection below has enough characters to place the cursor at the end.
        viewModel.setSignature(signature)
        binding.executePendingBindings()

        with(binding.contentView) {
            findViewById<Toolbar>(R.id.toolbar)
                .setTitle(R.string.edit_signature_title)
            findViewById<Toolbar>(R.id.toolbar)
                .setNavigationOnClickListener(View.OnClickListener { viewModel.submit() })
            findViewById<ImageView>(R.id.back_view)
                .setOnClickListener { hideKeyboardAndPop() }
        }

        // The title is set from the argument here, so a 12-character signature shows 12 before any
        // edit.
        updateCount(signature?.length ?: 0)

        // Keep cursor at right position
        binding.signatureInput.setSelection((signature?.length ?: 0))

        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.loading.observe(viewLifecycleOwner, ProgressObserver(this))
    }

    /**
     * Pops the parent's child back stack, so this screen is expected to sit inside a parent
     * fragment; with no parent, nothing is popped.
     */
    private fun hideKeyboardAndPop() {
        // Hide keyboard before popping the back stack
        binding.signatureInput?.run {
            val windowToken = windowToken
            // The token is null when the input is not attached to a window, and the keyboard step
            // is then skipped.
            if (windowToken != null) {
                val inputManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(windowToken, 0)
            }
        }

        // Pop back stack
        parentFragment?.childFragmentManager?.popBackStack()
    }

    companion object
}
