/*
 * Handles a click by hiding the soft keyboard attached to the toolbar's search view. It then
 * either collapses the search view or, when collapseSearchView returns false, has the view model
 * restore its state.
 */
package com.zenlalia.android.ui.search

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.zenlalia.android.R

internal class SearchViewClickListener(private val toolbar: Toolbar, private val searchFragment: MainSearchFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        toolbar.findViewById<SearchView>(R.id.includedSearchView)
                ?.let { searchView: SearchView ->
                    val binder = searchView.getWindowToken()
                    // A null window token means the view has no attached window, so the keyboard
                    // hide is skipped.
                    if (binder != null) {
                        val imm = searchView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binder, 0)
                    }
                }
        if (searchFragment.collapseSearchView()) {
            return
        }
        searchFragment.viewModel.restoreState()
    }
}
