package com.gartatro.android.common.recyclerview

import android.animation.Animator
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable

/**
 * Provides the functionality of providing a [android.os.Parcelable] for each item in a RecyclerView.
 * see [saveItemViewState] and [loadItemViewState]
 * when you use StatefulView you are responsible for your subclass to save the relevant state of the View
 */
abstract class GenericItemViewHolder<I : GenericItem>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Full bind. By default every payload-specific bind below falls back to this.
     */
    abstract fun bind(item: I, savedItemViewState: Bundle)

    open fun bindItemPayload(item: I, savedItemViewState: Bundle, itemPayload: ItemPayload<*>) =
        bind(item, savedItemViewState)

    open fun bindSelectedPayload(
        item: I,
        savedItemViewState: Bundle,
        selectedPayload: SelectedPayload
    ) = bind(item, savedItemViewState)

    open fun bindEnabledPayload(
        item: I,
        savedItemViewState: Bundle,
        enabledPayload: EnabledPayload
    ) = bind(item, savedItemViewState)

    /**
     * unique view key for the current view state. By default the view state parcelable is associated with the
     * [GenericItem.toString] function.
     */
    open fun createViewStateKey(item: I): String? = item.toString()

    /**
     * The view state of this view holder (if this view is a [StatefulView]). This will be save/load inside the
     * [itemViewState] bundle.
     */
    protected open var viewState: Parcelable?
        get() = (itemView as? StatefulView)?.viewState
        set(value) {
            (itemView as? StatefulView)?.viewState = value
        }

    /**
     * Key which this view state is associated with.
     *
     */
    private var viewStateKey: String? = null

    /**
     * Rx disposables linked to the View presentation. They are being cleared on [onRecycle].
     */
    val uiDisposableContainer = CompositeDisposable()

    /**
     * Set of animations which are currently being performed on this view.
     * This is to prevent reusing view that are still animating. See [onRecycle].
     */
    protected val animationSet = mutableSetOf<Animator>()

    /**
     * Restore the view state of the view passed in the [savedItemViewState].
     */
    private fun loadItemViewState(item: I, savedItemViewState: Bundle) {
        val viewStateKey = createViewStateKey(item)
        // With no entry under the key, viewState is set to null, so a reused view does not keep
        // the previous item's state.
        if (viewStateKey != null) viewState = savedItemViewState.getParcelable(viewStateKey)
        // Remembered so that saveItemViewState writes under the key of the item bound last.
        this.viewStateKey = viewStateKey
    }

    /**
     * Update the given [Bundle] by saving this view state inside.
     */
    internal fun saveItemViewState(outState: Bundle) {
        val viewStateKey = this.viewStateKey
        if (viewStateKey != null) {
            val viewState = this.viewState
            // A null state is not written, so an entry saved earlier under this key stays.
            if (viewState != null)
                outState.putParcelable(viewStateKey, viewState)
        }
    }

    internal fun bind(item: I, savedItemViewState: Bundle, payloads: List<Any>?) {
        loadItemViewState(item, savedItemViewState)
        if (payloads.isNullOrEmpty()) {
            // Running animations are finished before a full bind so they do not keep acting on the
            // newly bound item.
            completeAllAnimationAndClear()
            bind(item, savedItemViewState)

        } else {
            val itemPayloads = payloads.filterIsInstance<ItemPayload<*>>()
            val selectedPayloads = payloads.filterIsInstance<SelectedPayload>()
            val enabledPayloads = payloads.filterIsInstance<EnabledPayload>()
            // Only one payload kind is handled per bind, ItemPayload first, then selected, then
            // enabled. The others in the batch are dropped. A batch with none of these kinds binds
            // nothing.
            when {
                // A null combined payload means the net change is empty, and no bind happens.
                itemPayloads.isNotEmpty() -> createCombinedItemPayload(itemPayloads)?.let { bindItemPayload(item, savedItemViewState, it) }
                selectedPayloads.isNotEmpty() -> createCombinedSelectedPayload(selectedPayloads)?.let { bindSelectedPayload(item, savedItemViewState, it)}
                enabledPayloads.isNotEmpty() -> createCombinedEnabledPayload(enabledPayloads)?.let { bindEnabledPayload(item, savedItemViewState, it) }
            }
        }
    }

    /**
     * in case of sequential payloads only the first and the last payload matter,
     * the ones in between are omitted
     */
    private fun <T : GenericItemPayload> comparePayloads(
        payloads: List<T>,
    ): Pair<T, T> {
        // Only checked when JVM assertions are enabled. The callers above always pass a non-empty
        // list.
        assert(payloads.isNotEmpty())
        val firstPayload = payloads.first()
        val secondPayload = payloads.last()
        return Pair(firstPayload, secondPayload)
    }
    /**
     * in case of sequential payloads only the first and the last payload matter,
     * the ones in between are omitted
     */
    private fun createCombinedItemPayload(
        payloads: List<ItemPayload<*>>,
    ): ItemPayload<*>? {
        val pair = comparePayloads(payloads)
        // Compared with equals. If the first old data equals the last new data, the changes
        // cancelled out.
        return if (pair.first.oldItemData != pair.second.newItemData) ItemPayload(pair.first.oldItemData, pair.second.newItemData) else null
    }
    /**
     * in case of sequential payloads only the first and the last payload matter,
     * the ones in between are omitted
     */
    private fun createCombinedSelectedPayload(
        payloads: List<SelectedPayload>,
    ): SelectedPayload? {
        val pair = comparePayloads(payloads)
        // For example, false→true followed by true→false combines to false→false, which yields
        // null, so there is no rebind.
        return if (pair.first.oldSelectedValue != pair.second.newSelectedValue) SelectedPayload(pair.first.oldSelectedValue, pair.second.newSelectedValue) else null
    }
    /**
     * in case of sequential payloads only the first and the last payload matter,
     * the ones in between are omitted
     */
    private fun createCombinedEnabledPayload(
        payloads: List<EnabledPayload>,
    ): EnabledPayload? {
        val pair = comparePayloads(payloads)
        return if (pair.first.oldEnabledValue != pair.second.newEnabledValue) EnabledPayload(
            pair.first.oldEnabledValue,
            pair.second.newEnabledValue
        ) else null
    }

    /**
     * called when the view is recycled by the [androidx.recyclerview.widget.RecyclerView.Adapter].
     * By default it clears [uiDisposableContainer] and any pending animation.
     */
    open fun onRecycle() {
        // clear, unlike dispose, leaves the container usable for the next bind.
        uiDisposableContainer.clear()
        completeAllAnimationAndClear()
    }

    protected fun animate(animator: Animator) {
        // Tracked before start so that onRecycle or a full bind can finish the animator. The
        // listeners below drop it once it cancels or ends.
        animationSet.add(animator)
        animator.start()
        animator.doOnCancel { animationSet.remove(it) }
        animator.doOnEnd { animationSet.remove(it) }
    }

    private fun completeAllAnimationAndClear() {
        // iterate over a copy: ending an animator removes it from the set via its end listener
        animationSet.toList().forEach { it.end() }
        // Also drops animators whose end listener did not remove them.
        animationSet.clear()
    }

}
