/*
 * Base holder for a row that shows a nested horizontal list. Binding hands the item to the
 * subclass through setCarouselItems, while viewState saves and restores the nested list's scroll
 * position by way of its layout manager. The subclass supplies the carousel view, and when that
 * view or its layout manager is null, nothing is saved or restored.
 */
package com.gartatro.android.common.recyclerview

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * @property carousel the RecyclerView that displays the items in a carousel layout manner.
 */
abstract class CarouselViewHolder<I: GenericItem>(
    itemView: View
): GenericItemViewHolder<I>(itemView) {

    protected abstract var carousel: RecyclerView?

    protected abstract fun setCarouselItems(item: I)

    override var viewState: Parcelable?
        get() = carousel?.layoutManager?.onSaveInstanceState()

        set(savedState) {
        savedState?.let {
            carousel?.layoutManager?.onRestoreInstanceState(it)
        }
    }

    override fun bind(item: I, savedItemViewState: Bundle) {
        setCarouselItems(item)
    }

    /**
     * Every item gets the same key, so saved carousel state is not distinguished by item.
     */
    override fun createViewStateKey(item: I): String = "CAROUSEL_LAYOUT_MANAGER_STATE_KEY"
}
