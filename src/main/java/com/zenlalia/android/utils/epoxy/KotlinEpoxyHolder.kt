package com.zenlalia.android.utils.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Epoxy holder whose views are looked up lazily by id: `val name by bind<TextView>(R.id.name)`.
 * A view is looked up on first read and kept.
 */
abstract class KotlinEpoxyHolder : EpoxyHolder() {
    lateinit var view: View

    val itemView: View
        get() = view

    override fun bindView(itemView: View) {
        view = itemView
    }

    protected fun <V : View> bind(id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> =
        Lazy { holder, prop ->
            holder.view.findViewById(id) as V?
                ?: throw IllegalStateException("View ID $id for '${prop.name}' not found.")
        }

    protected fun <V : View> bindView(id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> = bind(id)

    /** Null when the layout has no such view. */
    protected fun <V : View> bindOptionalView(id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V?> =
        Lazy { holder, _ -> holder.view.findViewById(id) as V? }

    private class Lazy<V>(
        private val initializer: (KotlinEpoxyHolder, KProperty<*>) -> V
    ) : ReadOnlyProperty<KotlinEpoxyHolder, V> {
        private object EMPTY

        private var value: Any? = EMPTY

        override fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
            if (value == EMPTY) {
                value = initializer(thisRef, property)
            }
            @Suppress("UNCHECKED_CAST")
            return value as V
        }
    }
}
