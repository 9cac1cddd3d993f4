/*
 * Hosts the nickname editor. It takes the starting name from its arguments, cuts it to the length
 * limit and binds it to the view model. It also implements EditNicknameView, so the view model can
 * update the counter, show toasts and close the screen. The toolbar's back icon closes the screen,
 * and the complete icon asks the view model to save. Loading and invalid-text LiveData toggle the
 * progress bar and the hint through VisibilityObserver, tied to the view's lifecycle.
 */
package com.zenlalia.android.ui.edit.nickname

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
import com.zenlalia.android.databinding.FragmentEditNicknameBinding
import com.zenlalia.android.utils.extension.showToast

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import timber.log.Timber

class EditNicknameFragment : DaggerFragment(), EditNicknameView {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentEditNicknameBinding

    internal lateinit var viewModel: EditNicknameViewModel

    private var name: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is injected by DaggerFragment in onAttach, which runs before onCreate, so it
        // is ready here.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[EditNicknameViewModel::class.java]
        // A missing argument becomes an empty string, so name is never null after this.
        name = viewModel.limitLength(arguments?.getString("args_name"))
        Timber.d("name = $name")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_nickname, container, false)

        binding.root.requestFocus()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        viewModel.setNickname(name)
        // Pushes the bound name into the EditText now, so the text is already there when
        // setSelection below moves the cursor to its end.
        binding.executePendingBindings()

        binding.contentView.findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.user_info_nickname)
        binding.contentView.findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { hideKeyboardAndPop() }
        binding.contentView.findViewById<ImageView>(R.id.ivComplete)
            .setOnClickListener {
                viewModel.saveNickname()
            }

        // Sets the initial counter value; updateCount takes over once the text changes.
        val par = name?.length ?: 0
        val max = EditNicknameViewModel.MAX_TEXT_LENGTH
        binding.titleView.text = getString(
            R.string.edt_nickname_max_length,
            par.toString(),
            max.toString()
        )
        // Puts the cursor after the last character.
        binding.nicknameInput.setSelection(par)

        viewModel.isLoading.observe(viewLifecycleOwner, VisibilityObserver(0, this))
        viewModel.invalidText.observe(viewLifecycleOwner, VisibilityObserver(1, this))
    }

    override fun updateCount(count: Int) {
        binding.titleView.text = getString(
            R.string.edt_nickname_max_length,
            count.toString(),
            EditNicknameViewModel.MAX_TEXT_LENGTH.toString()
        )
    }

    override fun finishEditing() {
        hideKeyboardAndPop()
    }

    private fun hideKeyboardAndPop() {
        // Hides the keyboard only while the input is still attached to a window.
        binding.nicknameInput?.let { input ->
            input.windowToken?.let { token ->
                val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(token, 0)
            }
        }
        // Pops on the parent's child manager. Without a parent fragment nothing is popped.
        val fm = parentFragment?.childFragmentManager
        fm?.popBackStack()
    }

    override fun showInvalidNameToast() {
        activity?.let { showToast(it, R.string.edt_nickname_error_toast) }
    }

    override fun showEmptyNameToast() {
        activity?.let { showToast(it, R.string.edt_nickname_empty_toast) }
    }

}
