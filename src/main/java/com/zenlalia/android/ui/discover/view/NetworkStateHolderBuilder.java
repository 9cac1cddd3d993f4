/*
 * Declares chainable setters for a paging network state and a retry callback; each returns the
 * builder so calls can be strung together.
 */
package com.zenlalia.android.ui.discover.view;

import com.zenlalia.android.repository.paging.NetworkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface NetworkStateHolderBuilder {

    /**
     * Function0<Unit> is a Kotlin no-argument lambda, so callers can pass a plain Kotlin block.
     */
    NetworkStateHolderBuilder setRetryCallback(@NotNull Function0<Unit> retryCallback);

    NetworkStateHolderBuilder setNetworkState(@NotNull NetworkState networkState);
}
