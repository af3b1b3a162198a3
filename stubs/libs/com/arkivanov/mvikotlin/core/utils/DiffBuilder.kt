// Stand-in for MVIKotlin 2.0.x (com.arkivanov.mvikotlin:mvikotlin, not served by the registry):
// renderers that call a setter only when the value they watch changes.
package com.arkivanov.mvikotlin.core.utils

import com.arkivanov.mvikotlin.core.view.ViewRenderer

open class DiffBuilder<Model : Any> {
    protected val binders: MutableList<ViewRenderer<Model>> = ArrayList()

    /** The first model always reaches [set]; later ones only when [compare] says new and old differ. */
    fun <T> diff(
        get: (Model) -> T,
        compare: (new: T, old: T) -> Boolean = { new, old -> new == old },
        set: (T) -> Unit,
    ) {
        binders += object : ViewRenderer<Model> {
            private var hasOld = false
            private var old: T? = null

            override fun render(model: Model) {
                val new = get(model)
                @Suppress("UNCHECKED_CAST")
                val changed = !hasOld || !compare(new, old as T)
                hasOld = true
                old = new
                if (changed) set(new)
            }
        }
    }
}

fun <Model : Any> diff(builder: DiffBuilder<Model>.() -> Unit): ViewRenderer<Model> =
    object : DiffBuilder<Model>(), ViewRenderer<Model> {
        override fun render(model: Model) {
            binders.forEach { it.render(model) }
        }
    }.apply(builder)
