/*
 * Contract for building a paged listing of one category's section items.
 */
package com.zenlalia.android.ui.section.repo

import com.zenlalia.android.repository.paging.Listing

interface SectionRepo {
    fun getListing(categoryId: Int, pageSize: Int): Listing<SectionUiModel>
}
