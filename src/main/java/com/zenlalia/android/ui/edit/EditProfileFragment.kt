/*
 * Profile editing screen. In onCreate it obtains the edit-profile and photo-chooser view models
 * from the injected factory. In onViewCreated it sets up the toolbar, attaches the Epoxy
 * controller to the RecyclerView, observes the view models' LiveData and then loads the stored
 * profile. As the EditProfileCallback, it receives row clicks and responds by opening nickname or
 * signature child fragments, a gender dialog, the photo chooser or phone binding. Activity results
 * with request codes 256 to 258 are routed into the photo flow, and back presses first unwind the
 * child fragment back stack.
 */
package com.zenlalia.android.ui.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentEditProfileBinding
import com.zenlalia.android.ui.MainNavigationFragment
import com.zenlalia.android.ui.auth.phonebind.PhoneBindActivity
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.ui.edit.nickname.EditNicknameFragment
import com.zenlalia.android.ui.edit.signature.EditSignatureFragment
import com.zenlalia.android.ui.edit.view.EditProfileCallback
import com.zenlalia.android.ui.edit.view.EditProfileView
import com.zenlalia.android.ui.edit.viewmodel.EditProfileViewModel
import com.zenlalia.android.ui.photo.PhotoChooserDialogListener
import com.zenlalia.android.ui.photo.model.PhotoChooserType
import com.zenlalia.android.ui.photo.viewmodel.PhotoChooserViewModel
import com.zenlalia.android.utils.extension.replaceFragment
import com.zenlalia.android.utils.extension.showPhotoChooserDialog
import com.zenlalia.android.utils.extension.showToast

import dagger.android.support.DaggerFragment

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

class EditProfileFragment : DaggerFragment(), EditProfileView,
    EditProfileCallback, MainNavigationFragment {

    /**
     * DaggerFragment injects these fields in onAttach, so they are ready by the time onCreate
     * runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var genderModifyDialog: Provider<GeneralAlertDialogFragment>

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: EditProfileViewModel
    private lateinit var photoChooserViewModel: PhotoChooserViewModel
    private lateinit var binding: FragmentEditProfileBinding

    /**
     * Built on first access in onViewCreated and kept for the fragment's lifetime, so it outlives
     * each view; onDestroyView detaches it from the RecyclerView.
     */
    internal val controller by lazy {
        ControllerFactory(this)()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_edit_profile, container, false
        )
        binding.root.requestFocus()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because these are scoped to this fragment, both view models survive configuration
        // changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EditProfileViewModel::class.java)
        photoChooserViewModel = ViewModelProviders.of(this, viewModelFactory).get(PhotoChooserViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.contentView.findViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(R.string.edit_profile)
            setNavigationOnClickListener(EditProfileBackClickListener(this@EditProfileFragment))
        }
        binding.recyclerView.apply {
            // With no item animator, the rows do not animate when the controller rebuilds.
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
            setController(controller)
        }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        // The same EditProfileObserver class is reused here, with a different integer for each
        // source.
        viewModel.items.observe(viewLifecycleOwner, EditProfileModelsObserver<Any>(this))
        viewModel.loading.observe(viewLifecycleOwner, EditProfileObserver(0, this))
        viewModel.saving.observe(viewLifecycleOwner, EditProfileObserver(1, this))
        viewModel.done.observe(viewLifecycleOwner, EditProfileObserver(2, this))

        // photo handling
        photoChooserViewModel.noPhoto.observe(viewLifecycleOwner, EditProfileObserver(3, this))
        photoChooserViewModel.photoUri.observe(viewLifecycleOwner, CameraCaptureObserver(this))
        photoChooserViewModel.loading.observe(viewLifecycleOwner, EditProfileObserver(4, this))
        photoChooserViewModel.photoPair.observe(viewLifecycleOwner, ClipPhotoObserver(this))

        viewModel.loadLocalUserProfile()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult, requestCode = $requestCode, resultCode = $resultCode")
        // Only codes 256, 257 and 258 are handled, and any other code is ignored. resultCode is
        // checked only for 258, and a missing Intent passes a null Uri to handleGalleryResult.
        when (requestCode) {
            // gallery pick
            256 -> {
                Timber.d("gallery result: ${data?.data}")
                photoChooserViewModel.handleGalleryResult(data?.data)
            }
            // camera capture
            257 -> {
                Timber.d("camera result")
                photoChooserViewModel.handleCameraResult()
            }
            // clipped photo
            258 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Uploads the clipped image, using the Uri held by the photo chooser view
                    // model.
                    viewModel.uploadClip(photoChooserViewModel.getClipPhotoUri())
                } else {
                    Timber.e("handleClipPhotoResult not RESULT_OK")
                }
            }
        }
    }

    override fun onAvatarClick() {
        Timber.d("onBindPhone")
        // Does nothing if the fragment is not attached to an activity.
        activity?.apply {
            startActivity(PhoneBindActivity.createIntent(this, false))
        }
    }

    override fun onBirthdayClick() {
        // If the fragment is detached, or its context is null, no dialog is shown.
        if (!isAdded) {
            return
        }
        context?.showPhotoChooserDialog(object : PhotoChooserDialogListener {
            override fun onChooserTypeSelected(which: PhotoChooserType) {
                // Only GALLERY and CAMERA start a permission flow; any other choice is ignored.
                when (which) {
                    PhotoChooserType.GALLERY -> {
                        photoChooserViewModel.observeGalleryPermission()
                    }
                    PhotoChooserType.CAMERA -> {
                        photoChooserViewModel.observeCameraPermission()
                    }
                    else -> {}
                }
            }
        })
    }

    override fun onGenderSelected(gender: Int) {
        Timber.d("onEditGender $gender")
        // The gender argument is only logged here. The dialog's primary action goes to
        // GenderDialogAction, and the dialog is shown under the tag "genderModify".
        genderModifyDialog.get()
            .setPrimaryCallback(GenderDialogAction(this))
            .show(childFragmentManager, "genderModify")
    }

    override fun onNameChanged(currentName: String) {
        Timber.d("onEditName $currentName")
        // The editor is placed in the profile_edit_fragment container, and the current value is
        // passed under the "args_name" key.
        val fragment = EditNicknameFragment().apply {
            arguments = bundleOf("args_name" to currentName)
        }
        childFragmentManager.replaceFragment(fragment, R.id.profile_edit_fragment)
    }

    override fun onSignatureChanged(currentSign: String) {
        Timber.d("onEditSignature $currentSign")
        // The editor is placed in the same container, and the current signature is passed under
        // the "args_sign" key.
        val fragment = EditSignatureFragment().apply {
            arguments = bundleOf("args_sign" to currentSign)
        }
        childFragmentManager.replaceFragment(fragment, R.id.profile_edit_fragment)
    }

    override fun showProgress() {
        // Does not show a progress view; it only shows a "saving" toast when attached to an
        // activity.
        activity?.showToast(R.string.saving)
    }

    override fun hideProgress() {
        Timber.d("onLoadUserMeError")
    }

    override fun reload() {}

    override fun onDestroyView() {
        // Clearing the pool and the adapter keeps the RecyclerView from holding on to view holders
        // and the lazily built controller after the view is gone.
        binding.recyclerView.recycledViewPool.clear()
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun handleBackPressed(): Boolean {
        Timber.d("onBackPressed")
        // Returns true when it consumed the back press. For example, with one child back stack
        // entry the count is 1, so it pops that entry and returns true; with zero entries it
        // returns false so the caller can handle the back press.
        return if (childFragmentManager.backStackEntryCount != 0) {
            childFragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    companion object {

    }
}
