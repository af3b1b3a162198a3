/*
 * Puts off creating the presenter until first access and attaches the view before the presenter is
 * handed out.
 */
package com.gartatro.android.common.utils

import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.common.generic.GenericView

fun <T : GenericPresenter<V>, V : GenericView> createLazy(
    view: V,
    create: () -> T
): Lazy<T> = lazy {
    val presenter = create()
    presenter.attach(view)
    presenter
}
