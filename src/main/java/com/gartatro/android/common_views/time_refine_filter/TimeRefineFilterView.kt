/*
 * Shows an icon for the current FinePostFilter and, when tapped, opens a popup listing every
 * filter value. populate must run before the first tap, because it builds the popup and sets
 * selectedFilter, both lateinit. A pick in the popup goes to onFilterSelected, which stores it,
 * notifies the listener, swaps the icon and closes the popup. While the popup is open the view is
 * disabled so it takes no further clicks.
 */
package com.gartatro.android.common_views.time_refine_filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.RefineFilterViewBinding
import com.gartatro.android.common.generic.PopulatableView
import com.gartatro.android.common_views.popup_window.GenericGartatroListPopupWindow
import com.gartatro.android.common_views.popup_window.GartatroListPopupWindow

/** A view that allows the user to select from the [FinePostFilter] */
class TimeRefineFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PopulatableView<FinePostFilter> {

    private val binding = RefineFilterViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Accessing this before populate throws UninitializedPropertyAccessException, which includes a
     * click after attach but before populate.
     */
    private lateinit var listPopupWindow: GartatroListPopupWindow

    lateinit var selectedFilter: FinePostFilter
        private set

    var onItemSelectedListener: SelectionListener? = null

    override fun populate(model: FinePostFilter) {
        setupViews(model)
    }

    private fun setupViews(defaultFilter: FinePostFilter) {
        // Create the list of items
        val mItems = FinePostFilter.values().map {
            // Labels follow FinePostFilter.values() order, so a list index equals the enum
            // ordinal, which both the click handler and setSelection rely on.
            @StringRes val idRes = when (it) {
                FinePostFilter.LAST_DAY -> R.string.main_explore_section_trending_refine_radio_24h
                FinePostFilter.LAST_30_DAYS -> R.string.main_explore_section_trending_refine_radio_30d
                FinePostFilter.EVER -> R.string.main_explore_section_trending_refine_radio_all_time
            }
            context.getString(idRes)

        }

        // Adapt the list with GartatroListPopupWindow
        val adapter = ArrayAdapter(
            context, R.layout.layout_refine_item,
            R.id.tvItem,
            mItems
        )
        // Each populate call builds a new popup and adapter, replacing the previous ones.
        listPopupWindow = GenericGartatroListPopupWindow(context).apply {
            this.adapter = adapter
            setElevation(resources.getDimensionPixelSize(R.dimen.popup_window_elevation).toFloat())

            // Set listeners
            onItemClickListener = { _, index ->
                onFilterSelected(FinePostFilter.values()[index])
            }
            onDismissListener = { isEnabled = true }
        }
        // Set defaults, once the popup is assigned: the selection fires the item listener
        listPopupWindow.setSelection(defaultFilter.ordinal)
        // Also assigned directly, so selectedFilter holds defaultFilter once populate returns.
        selectedFilter = defaultFilter
    }

    /**
     * selectedFilter is updated before the listener runs, so a listener reading it sees the new
     * value.
     */
    private fun onFilterSelected(currentFineFilter: FinePostFilter) {
        selectedFilter = currentFineFilter
        onItemSelectedListener?.onItemSelected(currentFineFilter)
        updateFilterImage(currentFineFilter)
        listPopupWindow.hide()
        isEnabled = true
    }

    private fun updateFilterImage(currentFineFilter: FinePostFilter?) {
        // For example, LAST_30_DAYS maps to ic_refine_30d, while EVER or null fall to the infinite
        // icon.
        @DrawableRes val refineId = when (currentFineFilter) {
            FinePostFilter.LAST_DAY -> R.drawable.ic_refine_24h
            FinePostFilter.LAST_30_DAYS -> R.drawable.ic_refine_30d
            else -> R.drawable.ic_refine_infinite
        }

        binding.refineImage.setImageResource(refineId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Set on every attach; a later call replaces the earlier listener rather than adding
        // another.
        setOnClickListener {
            // The popup opens anchored to this view, shifted down by the xsmall padding.
            listPopupWindow.show(
                this,
                yoff = resources.getDimensionPixelSize(R.dimen.default_padding_xsmall)
            )
            // Disabled while the popup is open; its dismiss re-enables it, with or without a pick.
            isEnabled = false
        }
    }

    /** Listens to changes in the selection */
    interface SelectionListener {
        /**
         * Called when an item is selected in the [TimeRefineFilterView]
         * @param filterItem the currently selected <code>FinePostFilter</code> value
         */
        fun onItemSelected(filterItem: FinePostFilter)
    }
}
