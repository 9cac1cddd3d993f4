package com.zenlalia.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the fragment_recommendation_event binding. The layout is its root view alone, keyed by no id, and it declares no variables.
 */
public abstract class FragmentRecommendationEventBinding extends ViewDataBinding {

    protected FragmentRecommendationEventBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
