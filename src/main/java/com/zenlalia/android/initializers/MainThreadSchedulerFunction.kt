package com.zenlalia.android.initializers

import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import java.util.concurrent.Callable

/**
 * Supplies a scheduler on the main looper with async messages enabled.
 */
internal object MainThreadSchedulerFunction : Function<Callable<Scheduler>, Scheduler> {

    /**
     * The default scheduler callable is ignored. Async messages skip vsync barriers, reducing
     * main-thread dispatch delay.
     */
    override fun apply(callable: Callable<Scheduler>): Scheduler =
        AndroidSchedulers.from(Looper.getMainLooper(), true)

}
