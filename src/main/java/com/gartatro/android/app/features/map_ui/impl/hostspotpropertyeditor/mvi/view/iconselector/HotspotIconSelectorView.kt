/*
 * Hosts a horizontally scrolling, snapping emoji picker and translates between icon ids and list
 * positions. Padding on the list lets its first and last items reach the middle. A
 * LinearSnapHelper settles each scroll on one item, and the PickerLayoutManager's selection value
 * is read as the chosen position. selectIcon moves the list to match incoming state. onIconChanged
 * installs the one callback that fires after a tap or when scrolling comes to rest.
 */
package com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.view.iconselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.databinding.HotspotIconSelectorViewContentBinding
import kotlin.math.max

class HotspotIconSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        HotspotIconSelectorViewContentBinding.inflate(LayoutInflater.from(context), this, true)
    private val hotspotIconSelectorAdapter = HotspotIconSelectorAdapter()
    private val pickerLayoutManager by lazy {
        PickerLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    init {
        binding.contentList.apply {
            // Once a drag or fling ends, the snap helper aligns the item closest to the list's
            // center.
            LinearSnapHelper().attachToRecyclerView(this)
            layoutManager = pickerLayoutManager
            adapter = hotspotIconSelectorAdapter
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each side gets half of the width left over beside the center item. A 400 px view with a
        // 100 px item gets 150 px per side; a view narrower than the item gets 0.
        val leftRightPadding = max(
            0, (measuredWidth - resources.getDimensionPixelSize(
                R.dimen.map_hotspot_icon_selector_center_item_size
            )) / 2
        )
        binding.contentList.setPaddingStartEnd(leftRightPadding)
    }

    private fun View.setPaddingStartEnd(startEndPadding: Int) {
        setPadding(startEndPadding, paddingTop, startEndPadding, paddingBottom)
    }

    fun selectIcon(iconId: String?) {
        // An unknown id makes indexOf return -1 and a null id gives 0, so both end at position 0
        // after the clamp.
        val positionToScroll = max(
            0,
            iconId?.let {
                hotspotIconSelectorAdapter.data.indexOf(it)
            } ?: 0)
        // If the manager already reports this position, the scroll is skipped.
        if (pickerLayoutManager.selection != positionToScroll) {
            binding.contentList.scrollToPosition(positionToScroll)
        }
    }

    fun onIconChanged(listener: (iconId: String) -> Unit) {
        // A tap first scrolls the tapped item into place. The id is then read in a posted block,
        // after the scroll request has been handled.
        hotspotIconSelectorAdapter.onClickListener = { position ->
            pickerLayoutManager.scrollToPosition(position)
            post {
                val iconId =
                    hotspotIconSelectorAdapter.data.getOrNull(pickerLayoutManager.selection)
                // If selection falls outside the array, the first icon is reported.
                listener(iconId ?: hotspotIconSelectorAdapter.data[0])
            }
        }
        binding.contentList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reporting only on idle means a drag or a snap emits one id after motion stops,
                // not one per scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    post {
                        val iconId =
                            hotspotIconSelectorAdapter.data.getOrNull(pickerLayoutManager.selection)
                        listener(iconId ?: hotspotIconSelectorAdapter.data[0])
                    }
                }
            }
        })
    }
}
