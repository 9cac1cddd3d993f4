/*
 * Shows game categories in a three-column grid and asks GameCategoryViewModel for them once the
 * view is created. The host context supplies the click callback in onAttach, and the lazily built
 * GameCategoryController forwards category clicks to it. The ViewModel comes from the injected
 * factory in onCreate. Results arrive through the GameCategoryView methods, which hide the
 * progress bar and hand the list to the controller.
 */
package com.zenlalia.android.ui.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentGameCategoryBinding
import com.zenlalia.android.api.response.dto.GameCategory
import com.zenlalia.android.ui.category.view.CategoryAdapterCallback
import com.zenlalia.android.ui.category.view.GameCategoryView
import com.zenlalia.android.ui.category.viewmodel.GameCategoryViewModel
import com.zenlalia.android.widget.GridSpaceItemDecoration

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_game_category.*

class GameCategoryFragment : DaggerFragment(), GameCategoryView {

    private lateinit var adapterCallback: CategoryAdapterCallback

    // Built on first access in onViewCreated, after onAttach has set adapterCallback. Touching it
    // earlier would throw for an uninitialized lateinit.
    val controller by lazy { GameCategoryController(adapterCallback) }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentGameCategoryBinding

    private lateinit var viewModel: GameCategoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GameCategoryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_category, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.simpleAppBarLayout.findViewById<Toolbar>(R.id.toolbar).apply {
            title = getString(R.string.title_categories)
            setNavigationOnClickListener(BackButtonClickListener(this@GameCategoryFragment))
        }
        binding.rvGameCategory.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            overScrollMode = View.OVER_SCROLL_NEVER
            // The decoration's column count of 3 matches the span count given to the
            // GridLayoutManager.
            addItemDecoration(GridSpaceItemDecoration(resources.getDimension(R.dimen.gap).toInt(), 3))
            setController(controller)
        }
        progressbar.visibility = View.VISIBLE
        viewModel.fetchCategories(300_000L)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement CategoryAdapterCallback.
        adapterCallback = context as CategoryAdapterCallback
    }

    override fun onDestroy() {
        // Clears pooled item views and detaches the adapter before super, so the RecyclerView no
        // longer references the controller's adapter.
        binding.rvGameCategory.recycledViewPool.clear()
        binding.rvGameCategory.adapter = null
        super.onDestroy()
    }

    override fun showCategories(categoryList: List<GameCategory>) {
        progressbar.visibility = View.GONE
        controller.setData(categoryList)
    }

    // Only the progress bar is hidden; no error text is shown.
    override fun showError() {
        progressbar.visibility = View.GONE
    }

    companion object
}
