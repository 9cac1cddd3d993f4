/*
 * Distinguishes the two click kinds of the search view, User and Follow.
 */
package com.zenlalia.android.ui.search.model

enum class SearchViewClickEvent {
    User,
    Follow
}
