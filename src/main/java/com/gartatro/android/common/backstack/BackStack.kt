/*
 * Back stack that pops to a view and reapplies its top state, saved as Parcelable.
 */
package com.gartatro.android.common.backstack

import android.os.Parcelable

interface BackStack<T, V : BackStackView<T>> : Parcelable {

    fun back(view: V): Boolean

    fun restoreState(view: V)
}
