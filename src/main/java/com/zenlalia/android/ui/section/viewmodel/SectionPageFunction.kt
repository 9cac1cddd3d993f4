/*
 * Maps a section id to a paged listing from the view model's repository, always asking for pages
 * of ten items.
 */
package com.zenlalia.android.ui.section.viewmodel

import androidx.arch.core.util.Function
import com.zenlalia.android.repository.paging.Listing
import com.zenlalia.android.ui.section.repo.SectionUiModel

internal class SectionPageFunction(private val viewModel: SectionViewModel) :
    Function<Int, Listing<SectionUiModel>> {
    override fun apply(input: Int): Listing<SectionUiModel> {
        return viewModel.repo.getListing(input, 10)
    }
}
