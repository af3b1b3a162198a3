/*
 * Contract for views that fill their content from a model of type T.
 */
package com.gartatro.android.common.generic

interface PopulatableView<T> {
    fun populate(model: T)
}
