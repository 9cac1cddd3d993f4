/*
 * A callable that applies one paging command to whichever SectionDataSource the factory last
 * published. RETRY calls retryFailedAction, REFRESH invalidates the source so paging builds a new
 * one, and CLEAR_RETRY calls clear.
 */
package com.zenlalia.android.ui.section.repo

import com.zenlalia.android.ui.section.repo.data.SectionDataSourceFactory

internal class SectionDataSourceAction(
    private val actionFlag: Int,
    private val sourceFactory: SectionDataSourceFactory
) : () -> Unit {

    companion object {
        const val RETRY = 0
        const val REFRESH = 1
        const val CLEAR_RETRY = 2
    }

    override fun invoke() {
        when (actionFlag) {
            // If the factory has not yet published a source, value is null and the command does
            // nothing.
            RETRY -> sourceFactory.sourceLiveData.value?.retryFailedAction()
            REFRESH -> sourceFactory.sourceLiveData.value?.invalidate()
            CLEAR_RETRY -> sourceFactory.sourceLiveData.value?.clear()
            else -> throw NullPointerException()
        }
    }
}
