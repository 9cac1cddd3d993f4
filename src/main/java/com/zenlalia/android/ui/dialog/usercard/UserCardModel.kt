/*
 * Interface for the user card's model, declaring no members.
 */
package com.zenlalia.android.ui.dialog.usercard

interface UserCardModel {

}
