/*
 * Binds a StaticMapItem into the feed location row. Posts become map marks, and bounds become map
 * locations. Both go into RenderingOptions together with fill, border, width, curve and alpha
 * values read from resources. The renderer is handed to MapStaticView before populate, and a click
 * anywhere on the row reports the channel key and bounds.
 */
package com.gartatro.android.app.features.map.map_static_view.adapter

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.FeedLocationItemBinding
import com.gartatro.android.app.features.map.map_static_view.utils.toMarkOption
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.core_new.domain.map_renderrer.RenderingOptions

class StaticMapItemViewHolder(private val binding: FeedLocationItemBinding) :
  GenericItemViewHolder<StaticMapItem>(binding.root) {

  override fun bind(item: StaticMapItem, savedItemViewState: Bundle) {
    val context = binding.root.context
    val resources = binding.root.resources
    val markOptions = item.posts.map {
      it.toMarkOption()
    }.toMutableList()

    // Must come before populate, because populate may run the render task at once, and that task
    // requires a renderer.
    binding.mapStaticView.setMapRenderer(item.mapRenderer)
    // On a recycled holder this also cancels the render still running for the previously bound
    // item.
    binding.mapStaticView.populate(
      RenderingOptions(
        bounds = item.bounds.map { it.toMapLocation() },
        marks = markOptions,
        boundsFillColor = ContextCompat.getColor(
          context,
          R.color.location_channel_map_color_fill
        ),
        boundsBorderColor = ContextCompat.getColor(
          context,
          R.color.location_channel_map_color_border
        ),
        borderWidthInPixels = resources
          .getDimensionPixelSize(R.dimen.location_channel_map_border_size),
        curvedSegmentPart = ResourcesCompat
          .getFloat(resources, R.dimen.location_channel_map_border_round_radius_part),
        alpha = ResourcesCompat
          .getFloat(resources, R.dimen.location_channel_map_bound_alpha)
      )
    )

    // Setting the listener on every bind replaces the one from the previous item, so a recycled
    // row reports only its current item.
    binding.root.setOnClickListener {
      item.onClick(item.channelKey, item.bounds)
    }
  }
}
