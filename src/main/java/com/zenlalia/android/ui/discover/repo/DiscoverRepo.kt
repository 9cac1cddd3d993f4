/*
 * Contract for building a paged discover listing with a given page size.
 */
package com.zenlalia.android.ui.discover.repo

import com.zenlalia.android.repository.paging.Listing

interface DiscoverRepo {
  fun fetchListing(pageSize: Int): Listing<DiscoverUiModel>
}
