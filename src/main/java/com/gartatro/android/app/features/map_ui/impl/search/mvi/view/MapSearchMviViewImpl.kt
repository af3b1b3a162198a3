/*
 * Connects the search fragment's layout to the MVI store in both directions. Clicks, text edits
 * and item events become Intents, and State changes go back into the list, the progress bar and
 * the error toasts. The init block sets up the listeners and the RecyclerView once, at
 * construction. The renderer compares each new State field by field. onViewEvent turns click data
 * reported by the adapter's view holders into Intents.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view

import android.view.View
import android.view.inputmethod.EditorInfo
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.flexbox.FlexboxLayoutManager
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.databinding.MapSearchFragmentBinding
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter.hotspot.HotspotBootstrapperItem
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStore.Intent
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStore.Intent.OnBackClicked
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStore.Intent.OnClearHistoryClicked
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStore.Intent.OnHotspotClick
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStore.Intent.OnNewSearchInput
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStore.Intent.OnSearchItemClick
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStore.Intent.OnShowMoreClicked
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStore.State
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.HotspotItem
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.HotspotMoreItem
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.HotspotViewHolder
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.MapSearchAdapter
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.MapSearchHistoryHeaderViewHolder
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.MapSearchHotspotMoreItemViewHolder
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.MapSearchViewHolder
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.itemdecorator.FlexBoxItemDecoration
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.onTextChanged
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.ToastType

internal class MapSearchMviViewImpl(
    private val binding: MapSearchFragmentBinding
) : BaseMviView<State, Intent>(), MapSearchMviView, ViewEventDelegate {

    /**
     * The adapter gets this view as its ViewEventDelegate, so clicks from its view holders come
     * back through onViewEvent.
     */
    private val adapter = MapSearchAdapter(this)

    init {
        binding.backButton.setOnClickListener {
            dispatch(OnBackClicked)
        }

        // The flexbox layout lets items flow and wrap across rows instead of stacking in one
        // column.
        binding.searchResultList.layoutManager = FlexboxLayoutManager(binding.root.context)
        binding.searchResultList.adapter = adapter
        // The predicate below limits the decoration to hotspot, more and bootstrapper items, and
        // any other item type fails it.
        binding.searchResultList.addItemDecoration(
            FlexBoxItemDecoration(
                binding.root.resources.getDimensionPixelSize(R.dimen.map_search_item_btw_half_margin)
            ) {
                it is HotspotItem || it is HotspotMoreItem || it is HotspotBootstrapperItem
            }
        )
        binding.greySearchEditText.onTextChanged {
            // A null text is sent as an empty string, so the store always gets a non-null query.
            // Every change dispatches at once, with no debounce here.
            dispatch(OnNewSearchInput(it ?: ""))
        }
        // Consume the keyboard's search action
        binding.greySearchEditText.setOnEditorActionListener { _, i, _ ->
            when (i) {
                // Search returns true without dispatching anything, since the query is already
                // sent on each text change. Any other action returns false and keeps its default
                // handling.
                EditorInfo.IME_ACTION_SEARCH -> {
                    true
                }
                else -> false
            }
        }
    }

    /**
     * MVIKotlin's diff calls each setter only when its field differs from the previously rendered
     * State, so unchanged items, progress or error are not applied again.
     */
    override val renderer: ViewRenderer<State> = diff {
        diff(get = State::adapterItems,
            set = adapter::setItems)
        diff(get = State::isInProgress,
            set = ::setProgress)
        diff(get = State::error,
            set = ::showError)
    }

    /**
     * Maps click data from the list's view holders to Intents. A ViewEventContext of any other
     * type matches no branch and is ignored.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is HotspotViewHolder.HotspotClickData -> dispatch(OnHotspotClick(eventContext.hotspotKey))
            is MapSearchViewHolder.SearchItemClickData -> dispatch(OnSearchItemClick(eventContext.id))
            is MapSearchHistoryHeaderViewHolder.ClearHistoryData -> dispatch(OnClearHistoryClicked)
            is MapSearchHotspotMoreItemViewHolder.HotspotMoreItemClickData -> dispatch(OnShowMoreClicked)
        }
    }

    /**
     * GONE hides the bar and also frees its layout space.
     */
    private fun setProgress(isInProgress: Boolean) {
        binding.progressBar.visibility = if (isInProgress) View.VISIBLE else View.GONE
    }

    /**
     * Null means no error, so nothing is shown. A lost connection gets its own message, and every
     * other throwable gets the generic one. Because the renderer's diff calls this, a toast
     * appears only when the error value changes.
     */
    private fun showError(throwable: Throwable?) {
        when (throwable) {
            null -> {
            }
            is GartatroException.NoConnectionException -> binding.root.context?.toast(
                R.string.general_alert_message_no_internet,
                toastType = ToastType.ERROR
            )
            else -> binding.root.context?.toast(R.string.general_error_something_wrong, toastType = ToastType.ERROR)
        }
    }

}
