/*
 * Declares UserListView, an interface that has no members.
 */
package com.zenlalia.android.ui.dialog.userlist.view

interface UserListView
