/*
 * Contract for views listing filter items with one marked selected.
 */
package com.gartatro.android.widgets.filterview

interface GenericFilterView<T> {
    fun setFilterItems(items: List<T>)
    fun setSelectedItem(selection: T)
}
