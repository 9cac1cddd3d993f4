/*
 * Declares a singleton object that has no members.
 */
package com.zenlalia.android.ui.photo.consts

object PhotoChooserConst {

}
