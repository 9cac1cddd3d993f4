/*
 * Builds a new EditProfileController bound to the fragment on every invocation.
 */
package com.zenlalia.android.ui.edit

internal class ControllerFactory(val fragment: EditProfileFragment) : () -> EditProfileController {
    override fun invoke(): EditProfileController = EditProfileController(fragment)
}
