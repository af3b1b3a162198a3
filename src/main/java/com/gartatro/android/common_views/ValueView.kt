/*
 * Contract for a view holding a typed value with settable visibility.
 */
package com.gartatro.android.common_views

interface ValueView<T> {
    fun setVisibility(visibility: Int)

    var value: T
}
