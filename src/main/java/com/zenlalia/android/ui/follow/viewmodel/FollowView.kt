/*
 * Declares an empty interface that gives implementers no members to provide.
 */
package com.zenlalia.android.ui.follow.viewmodel

interface FollowView
