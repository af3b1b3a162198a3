/*
 * Wraps a mutable list as an observed value, sending each edit or clear through update, which
 * returns the same list instance.
 */
package com.gartatro.android.common.generic

class ObservableList<I> : ObservableAny<MutableList<I>>(mutableListOf()) {
    fun updateList(body: MutableList<I>.() -> Unit) {
        update {
            it.body()
            it
        }
    }

    fun clearList() {
        update {
            it.clear()
            it
        }
    }

    val size: Int
        get() = item.size
}
