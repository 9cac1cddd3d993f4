/*
 * Epoxy paged-list controller that builds models on the main thread and diffs them on Epoxy's
 * shared background handler.
 */
package com.zenlalia.android.widget

import android.os.Handler
import android.os.Looper
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.paging.PagedListEpoxyController

abstract class KKPageController<Model : Any> : PagedListEpoxyController<Model>(Handler(Looper.getMainLooper()), EpoxyAsyncUtil.getAsyncBackgroundHandler()) {


}
