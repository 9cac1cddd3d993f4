/*
 * Pushes each observed value into the fragment's list controller with setData. The value is cast
 * to List, so a value of any other type throws.
 */
package com.zenlalia.android.ui.gift;

import androidx.lifecycle.Observer;

import java.util.List;

final class GiftListObserver<T> implements Observer {
    final GiftListFragment fragment;

    @Override
    public void onChanged(Object t) {
        List list = (List) t;
        this.fragment.getController$app_productionRelease().setData(list);
    }

    GiftListObserver(GiftListFragment fragment) {
        this.fragment = fragment;
    }
}
