package com.gartatro.android.common.generic

class ObservableList<I> : ObservableAny<MutableList<I>>(mutableListOf()) {
    fun updateList(body: MutableList<I>.() -> Unit) {
        update {
            this.body()
            // The lambda hands back the same mutated list, so changes happen in place.
            this
        }
    }

    fun clearList() {
        update {
            this.clear()
            this
        }
    }

    val size: Int
        get() = item.size
}
