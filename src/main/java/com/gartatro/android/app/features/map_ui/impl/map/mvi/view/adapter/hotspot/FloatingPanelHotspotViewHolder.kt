/*
 * Binds one hotspot row of the floating panel: it shows the picture code, the title and a state
 * indicator, and it sends taps, clear-selection taps and drag starts to the view event delegate as
 * event objects. Editable rows start a system drag on long press, with a snapshot of the container
 * as the drag shadow. Selection changes colours, and it shows or hides the clear button. A diff
 * payload that changes only isSelected is handled by an animated width change instead of a full
 * rebind, and that animation ends by resetting the container's width to wrap content.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter.hotspot

import android.content.ClipData
import android.content.ClipDescription
import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.databinding.FloatingPanelHotspotItemViewBinding
import com.gartatro.android.common.extensions.createAnimationSetWidthBy
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.invisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.ItemPayload

class FloatingPanelHotspotViewHolder constructor(
    private val binding: FloatingPanelHotspotItemViewBinding,
    private val viewDelegate: ViewEventDelegate,
) : GenericItemViewHolder<FloatingPanelHotspotItem>(
    binding.root
) {

    override fun bind(
        item: FloatingPanelHotspotItem,
        savedItemViewState: Bundle,
    ) {
        with(binding) {
            // Passing null for a non-editable item clears any listener left from the item this
            // recycled view showed before.
            root.setOnLongClickListener(
                if (!item.isEditable) {
                    null
                } else {
                    { view ->
                        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

                        // The event is sent before the drag is requested, so it goes out even when
                        // the system refuses the drag.
                        viewDelegate.onViewEvent(StartDraggingData(view))

                        // Clip item 0 holds the key and item 1 the title, so a drop handler
                        // reading by index depends on this order; the description label is the
                        // view's tag only when that tag is a CharSequence, otherwise it is null.
                        val dragCopy = ClipData(
                            ClipDescription(
                                view.tag as? CharSequence,
                                arrayOf("text/plain"),
                            ),
                            ClipData.Item(item.key),
                        ).also {
                            it.addItem(ClipData.Item(item.title))
                        }

                        // Instantiates the drag shadow builder.
                        val myShadow = MyDragShadowBuilder(binding.container)

                        // This if-expression is the lambda's last expression, so its Boolean
                        // result tells the system whether the long click was consumed: true only
                        // when the drag actually started.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Starts the drag
                            view.startDragAndDrop(
                                dragCopy, // the data to be dragged
                                myShadow, // the drag shadow builder
                                null, // no need to use local data
                                View.DRAG_FLAG_OPAQUE, // flags (opaque drag shadow)
                            )
                        } else {
                            // starts the drag (this method was deprecated in API 24)
                            view.startDrag(
                                dragCopy,
                                myShadow,
                                null,
                                View.DRAG_FLAG_OPAQUE,
                            )
                        }
                    }
                },
            )

            picture.text = item.pictureCode
            title.text = item.title
            // Only HAS_STORIES and HAS_POSTS show a drawable; every other state hides the
            // indicator.
            when (item.state) {
                FloatingPanelHotspotItem.HotspotItemState.HAS_STORIES ->
                    with(stateIndicator) {
                        visible()
                        setImageResource(R.drawable.circle_story)
                    }
                FloatingPanelHotspotItem.HotspotItemState.HAS_POSTS ->
                    with(stateIndicator) {
                        visible()
                        setImageResource(R.drawable.circle_post)
                    }
                else -> stateIndicator.invisible()
            }
            // The click listeners are set again on every bind so that they capture the current
            // item's key, not the key of the item this view held before recycling.
            root.setOnClickListener {
                viewDelegate.onViewEvent(
                    eventContext = FloatingPanelHotspotClickData(item.key),
                )
            }
            hotspotClearSelection.setOnClickListener {
                viewDelegate.onViewEvent(
                    eventContext = HotSpotClearSelection(item.key),
                )
            }
            // A full bind applies the selection without animation, so the row takes its final look
            // at once.
            bindSelection(item.isSelected)
        }
    }

    override fun bindItemPayload(
        item: FloatingPanelHotspotItem,
        savedItemViewState: Bundle,
        itemPayload: ItemPayload<*>,
    ) {
        // Both casts assume the payload holds FloatingPanelHotspotItem data; any other type throws
        // ClassCastException.
        val newItemData = itemPayload.newItemData as FloatingPanelHotspotItem
        val oldItemData = itemPayload.oldItemData as FloatingPanelHotspotItem

        // Copying the new item with the old isSelected makes the comparison ignore selection. If
        // only isSelected flipped, the two are equal and just the selection is animated; if the
        // title also changed, they differ and the full bind runs instead.
        if (oldItemData == newItemData.copy(isSelected = oldItemData.isSelected)) {
            bindSelection(newItemData.isSelected, true)
        } else {
            super.bindItemPayload(item, savedItemViewState, itemPayload)
        }
    }

    data class FloatingPanelHotspotClickData(
        val hotspotKey: String,
    ) : ViewEventContext

    private fun bindSelection(
        isSelected: Boolean,
        anim: Boolean = false,
    ) {
        with(binding) {
            if (isSelected) {
                itemBg.setBackgroundColor(
                    ResourcesCompat.getColor(
                        root.resources,
                        R.color.my_location_marker_color,
                        null,
                    ),
                )
                title.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.light_1000,
                    ),
                )

                // When selecting, the container grows by map_selected_hotspot_additional_width
                // over 300 ms, and the clear button appears only on completion; if
                // createAnimationSetWidthBy returns null, the button is not shown.
                if (anim) {
                    binding.container.createAnimationSetWidthBy(
                        root.resources
                            .getDimensionPixelSize(R.dimen.map_selected_hotspot_additional_width),
                        300L,
                        onComplete = {
                            hotspotClearSelection.visible()
                            restoreLayoutParams()
                        },
                    )?.let { animate(it) }
                } else {
                    hotspotClearSelection.visible()
                }
            } else {
                itemBg.setBackgroundColor(
                    ResourcesCompat.getColor(
                        root.resources,
                        android.R.color.transparent,
                        null,
                    )
                )
                title.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.dark_1000,
                    ),
                )

                // When deselecting, the container shrinks by the same dimension, which undoes the
                // growth; the clear button is hidden as the animation starts rather than when it
                // ends.
                if (anim) {
                    binding.container.createAnimationSetWidthBy(
                        -root.resources
                            .getDimensionPixelSize(R.dimen.map_selected_hotspot_additional_width),
                        300L,
                        onStart = hotspotClearSelection::gone,
                        onComplete = ::restoreLayoutParams,
                    )?.let { animate(it) }
                } else {
                    hotspotClearSelection.gone()
                }
            }
        }
    }

    /**
     * Posting the width reset defers it until after the current callback returns, so the container
     * sizes to its content again once the animation's fixed width is no longer needed.
     */
    fun restoreLayoutParams() {
        binding.container.post {
            binding.container.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.container.requestLayout()
        }
    }

    data class HotSpotClearSelection(
        val hotspotKey: String,
    ) : ViewEventContext

    data class StartDraggingData(
        val hotspotItemView: View,
    ) : ViewEventContext
}
