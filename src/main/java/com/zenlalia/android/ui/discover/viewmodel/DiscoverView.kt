/*
 * Empty marker interface passed to DiscoverViewModel as its view.
 */
package com.zenlalia.android.ui.discover.viewmodel

interface DiscoverView {

}
