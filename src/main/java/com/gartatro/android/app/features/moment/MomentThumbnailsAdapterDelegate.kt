/*
 * Plugs MomentThumbnails into a flex grid adapter: it claims any MomentThumbnails item and builds
 * a MomentThumbnailsViewHolder from an inflated carousel layout, handing on the shared event
 * delegate and the optional margin decoration.
 */
package com.gartatro.android.app.features.moment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.MomentThumbnailsCarouselLayoutBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.CarouselMarginItemDecoration

class MomentThumbnailsAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
    private val carouselMarginItemDecoration: CarouselMarginItemDecoration? = null
) : FlexGridItemAdapterDelegate<MomentThumbnails>() {

    /**
     * Inflates with attachToParent false because the RecyclerView attaches the view itself; the
     * decoration is passed through even when it is null.
     */
    override fun onCreateViewHolder(parent: ViewGroup): MomentThumbnailsViewHolder =
        MomentThumbnailsViewHolder(
            binding = MomentThumbnailsCarouselLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            viewEventDelegate = viewEventDelegate,
            carouselMarginItemDecoration = carouselMarginItemDecoration
        )

    /**
     * Only the item's type decides; the list and position are ignored.
     */
    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int,
    ): Boolean = item is MomentThumbnails

}
