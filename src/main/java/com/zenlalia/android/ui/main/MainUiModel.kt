/*
 * Declares MainUiModel, a singleton object that holds no members.
 */
package com.zenlalia.android.ui.main

object MainUiModel {

}
