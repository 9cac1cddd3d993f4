/*
 * Declares the abstract binding for a layout with an EpoxyRecyclerView, a SwipeRefreshLayout, a
 * title bar and two images. Its constructor accepts those views but hands only the component, root
 * and observed-field count to ViewDataBinding.
 */
package com.zenlalia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class FragmentUserListBinding extends ViewDataBinding {

    protected FragmentUserListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EpoxyRecyclerView recyclerView
        , ImageView backImage
        , ImageView imageView2
        , View view
        , SwipeRefreshLayout swipeRefreshLayout
        , RelativeLayout titleBar
        , TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
    }


}
