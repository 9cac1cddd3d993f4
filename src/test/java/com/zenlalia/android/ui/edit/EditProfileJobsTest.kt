/*
 * Checks the edit-profile screen opened from MainActivity's app bar, and its gender, avatar,
 * nickname and signature editors, against the local backend. Each test signs in its own account,
 * opens the editor through openEditor, and finds any nested editor with child. Stored values are
 * read back through me, which is called inside waits until the backend holds the expected value.
 * The camera and crop app are played by the test: it writes the image files itself and delivers
 * the activity results. The last test recreates the activity while an editor is open, to check the
 * editor's save still works on the new screen.
 */
package com.zenlalia.android.ui.edit

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentEditNicknameBinding
import com.zenlalia.android.databinding.FragmentEditSignatureBinding
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.edit.nickname.EditNicknameFragment
import com.zenlalia.android.ui.edit.signature.EditSignatureFragment
import com.zenlalia.android.ui.main.MainActivity
import com.zenlalia.android.ui.profile.Screens
import com.zenlalia.android.widget.AppBarItem
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The edit-profile screen, its nickname and signature editors. */
@RunWith(RobolectricTestRunner::class)
class EditProfileJobsTest {

    /**
     * Opening depends on MainActivity handling ProfileEditItem, which puts the editor in
     * main_container; the call waits until a fragment of that type is there.
     */
    private fun openEditor(main: MainActivity): EditProfileFragment {
        main.onAppBarItemClicked(AppBarItem.ProfileEditItem)
        return Host.waitFor { main.supportFragmentManager.findFragmentById(R.id.main_container) as? EditProfileFragment }
    }

    /**
     * Returns null when no nested editor is open, so later waits use it to tell that an editor has
     * closed.
     */
    private fun child(edit: EditProfileFragment) = edit.childFragmentManager.findFragmentById(R.id.profile_edit_fragment)

    /**
     * Called inside waits, so each poll reads the user info again.
     */
    private fun me() = Screens.userInfo()

    @Test
    fun genderIsChosenOnceAndTheAvatarGoesToTheCamera() {
        val main = Screens.startMain("0933000021")
        val edit = openEditor(main)
        val root = edit.requireView()
        Host.waitFor { Screens.find(root, main.getString(R.string.private_gender)) }
        Screens.tap(root, main.getString(R.string.sex))
        // The list of genders appears only after this confirmation, which is why the latest dialog
        // is read right after it.
        Screens.confirm(edit.childFragmentManager, "genderModify")
        val choice = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.resources.getStringArray(R.array.genders).toList(),
            (0 until choice.listView.adapter.count).map { choice.listView.adapter.getItem(it).toString() })
        // Choosing list position 1 is expected to store sex 2.
        choice.listView.performItemClick(choice.listView.getChildAt(1), 1, 1)
        Host.waitFor { me().getInt("sex").takeIf { it == 2 } }
        // once chosen, the gender row shows it and no longer opens the choice
        val row = Host.waitFor { Screens.find(root, main.getString(R.string.female)) }
        // Once a gender is set, its row has no click listener, so the choice cannot be opened a
        // second time.
        assertFalse((row.parent as View).hasOnClickListeners())

        // avatar: the pencil opens the chooser; each choice asks for its permissions and opens one
        // screen: "Gallery" an image pick, "Camera" the camera on a file of the app's file provider.
        // This test plays the camera (writes the photo,
        // answers OK) and a crop app the device offers (without one the app only toasts that the
        // photo is not supported): it writes the clip file asked for and answers OK; the app then uploads the clip (upload/aws_s3, PUT to the presigned URL) and stores its
        // play URL as the avatar (user/updateinfo).
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The queue of started activities is cleared first, so the wait returns the screen this
        // choice opened. The final null check then shows the choice opened exactly one screen.
        fun choose(label: String): Intent {
            shadowOf(main).clearNextStartedActivities()
            root.findViewById<View>(R.id.edit_pencil_2).performClick()
            val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == label }
            list.performItemClick(null, i, i.toLong())
            val opened = Host.waitFor { shadowOf(main).nextStartedActivityForResult }.intent
            // Lets pending work finish before checking that no second screen was started.
            Host.waitFor { true }
            assertNull(shadowOf(main).nextStartedActivityForResult)
            return opened
        }
        val pick = choose("Gallery")
        assertEquals(listOf(Intent.ACTION_PICK, "image/*", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), listOf(pick.action, pick.type, pick.data))
        val capture = choose("Camera")
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.zenlalia.android.fileprovider", output.authority)
        // the provider's "external" path is the storage root
        val shot = File(Environment.getExternalStorageDirectory(), output.path!!.removePrefix("/external/"))
        assertTrue(shot.parentFile!!.isDirectory)
        // Writes a 160×160 JPEG in place of the camera's photo.
        FileOutputStream(shot).use { Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val crop = Intent("com.android.camera.action.CROP").setDataAndType(output, "image/*")
        // Registers a crop activity for this intent, so the app finds one and starts it instead of
        // toasting that the photo is not supported.
        shadowOf(main.packageManager).addResolveInfoForIntent(crop, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.gallery3d"; name = "CropActivity" } })
        // Delivers the camera's OK result, which should make the app start the crop screen.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null)
        val cropping = Host.waitFor { shadowOf(main).nextStartedActivityForResult?.intent?.takeIf { it.action == crop.action } }
        // aspectX 1 asks the crop app for a square image.
        assertEquals(1, cropping.getIntExtra("aspectX", 0))
        // The crop output URI's path is used directly as a file path.
        val clip = File(cropping.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!)
        FileOutputStream(clip).use { Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(main).receiveResult(cropping, Activity.RESULT_OK, null)
        // The stored avatar URL ends with "-" followed by the clip's file name.
        val avatar = Host.waitFor { me().getString("headimg").takeIf { it.endsWith("-" + clip.name) } }
        assertTrue(avatar.startsWith("http://127.0.0.1:8080/files/"))
        // Downloads the avatar and compares it byte for byte with the clip, which shows the
        // uploaded file is the cropped image.
        assertTrue(URL(avatar).readBytes().contentEquals(clip.readBytes()))
    }

    @Test
    fun nicknameIsCutToTwelveThenSavedAndEmptyOrEmojiNamesRefused() {
        Host.signIn("0933000022")
        // Stores a 20-character nickname through the backend directly, so the editor has to open
        // on a name longer than its limit.
        Host.post("user/updateinfo", JSONObject().put("nickname", "Abcdefghijklmnopqrst"), Host.token)
        val main = Screens.startMain("0933000022")
        val edit = openEditor(main)
        fun openNickname(): FragmentEditNicknameBinding {
            Screens.tap(edit.requireView(), main.getString(R.string.input_nickname))
            val f = Host.waitFor { child(edit) as? EditNicknameFragment }
            return DataBindingUtil.getBinding(f.requireView())!!
        }
        // The wait after the click lets the save and any toast finish before the next check.
        fun save(b: FragmentEditNicknameBinding) { b.contentView.findViewById<ImageView>(R.id.ivComplete).performClick(); Host.waitFor { true } }

        var b = openNickname()
        // The 20-character name is shown cut to its first 12 characters.
        assertEquals("Abcdefghijkl", b.nicknameInput.text.toString())
        assertEquals("12/12", b.titleView.text.toString())
        // A name of only blanks is refused with the empty-name toast.
        b.nicknameInput.setText("  ")
        save(b)
        assertEquals(main.getString(R.string.edt_nickname_empty_toast), Screens.toast())
        // "Zen" (3) plus a surrogate pair (2 UTF-16 units) gives the counter's 5.
        b.nicknameInput.setText("Zen\uD83D\uDE00")
        assertEquals("5/12", b.titleView.text.toString())
        save(b)
        assertEquals(main.getString(R.string.edt_nickname_error_toast), Screens.toast())
        // Neither refused save changed the stored name.
        assertEquals("Abcdefghijklmnopqrst", me().getString("nickname"))

        // the input holds 12 characters, as the counter says; the saved name is trimmed
        b.nicknameInput.setText(" Wandering Cartographer")
        // The 23-character input keeps its first 12 characters: a leading space, "Wandering", a
        // space and "C".
        assertEquals(" Wandering C", b.nicknameInput.text.toString())
        assertEquals("12/12", b.titleView.text.toString())
        save(b)
        // The leading space is trimmed before saving, so the stored name is "Wandering C".
        Host.waitFor { me().getString("nickname").takeIf { it == "Wandering C" } }
        // saving returns to the edit list, which shows the stored name; system Back closes only the editor
        Host.waitFor { Screens.find(edit.requireView(), "Wandering C")?.takeIf { child(edit) == null } }
        openNickname()
        main.onBackPressed()
        // Unit stands in for a found value, so the wait ends once no editor is open.
        Host.waitFor { Unit.takeIf { child(edit) == null } }
        // The edit list is still attached; only the nested editor closed.
        assertTrue(edit.isAdded)
    }

    @Test
    fun signatureStopsAtFiveHundredCharactersAndIsSaved() {
        val main = Screens.startMain("0933000023")
        val edit = openEditor(main)
        Screens.tap(edit.requireView(), main.getString(R.string.edit_profile_signature))
        val f = Host.waitFor { child(edit) as? EditSignatureFragment }
        val b = DataBindingUtil.getBinding<FragmentEditSignatureBinding>(f.requireView())!!
        assertEquals("0/500", b.titleView.text.toString())
        // The text is 499 "s" plus "xy   " (504 characters) and is cut to 500, so "y" and the
        // blanks are dropped.
        b.signatureInput.setText("s".repeat(499) + "xy   ")
        assertEquals(500, b.signatureInput.text.length)
        assertEquals("500/500", b.titleView.text.toString())
        // the toolbar's navigation button submits (trailing blanks trimmed)
        val toolbar = b.contentView.findViewById<Toolbar>(R.id.toolbar)
        (Toolbar::class.java.getDeclaredField("mNavButtonView").apply { isAccessible = true }.get(toolbar) as View).performClick()
        // The stored signature is exactly the 500 characters the input kept.
        Host.waitFor { me().getString("describe").takeIf { it == "s".repeat(499) + "x" } }
        // back on the edit list, which shows it
        Host.waitFor { Screens.find(edit.requireView(), "s".repeat(499) + "x")?.takeIf { child(edit) == null } }
    }

    /** After a rotation the saved signature still closes the editor, on the new screen. */
    @Test
    fun signatureSavedAfterARotationClosesTheEditor() {
        Host.signIn("0933000024")
        // MainActivity is built from the intent that the launched activity starts next, so a
        // controller is available to recreate it.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Host.nextActivity(Host.launch().get())).setup()
        val before = openEditor(controller.get())
        Screens.tap(before.requireView(), controller.get().getString(R.string.edit_profile_signature))
        Host.waitFor { child(before) as? EditSignatureFragment }
        // Recreating replaces the activity; the old fragment references are not used after this
        // line.
        val main = controller.recreate().get()
        // The restored edit fragment is looked up again on the new activity.
        val edit = Host.waitFor { main.supportFragmentManager.findFragmentById(R.id.main_container) as? EditProfileFragment }
        // The signature editor is restored inside the new edit fragment, so it has to be found
        // again before typing.
        val b = DataBindingUtil.getBinding<FragmentEditSignatureBinding>(Host.waitFor { child(edit) as? EditSignatureFragment }.requireView())!!
        b.signatureInput.setText("turned")
        val toolbar = b.contentView.findViewById<Toolbar>(R.id.toolbar)
        (Toolbar::class.java.getDeclaredField("mNavButtonView").apply { isAccessible = true }.get(toolbar) as View).performClick()
        Host.waitFor { me().getString("describe").takeIf { it == "turned" } }
        // Saving on the recreated screen closes the editor there, and the edit list shows the new
        // text.
        Host.waitFor { Screens.find(edit.requireView(), "turned")?.takeIf { child(edit) == null } }
    }
}
