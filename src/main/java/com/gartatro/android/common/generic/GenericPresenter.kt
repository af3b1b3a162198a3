/*
 * Binds a presenter to one view, unbinds it, and reports whether a view is bound.
 */
package com.gartatro.android.common.generic

interface GenericPresenter<V : GenericView> {

    fun attach(view: V)

    fun detach()

    fun isAttached(): Boolean
}
