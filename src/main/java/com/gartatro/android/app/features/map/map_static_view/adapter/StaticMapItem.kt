/*
 * Flex grid entry for one channel's static map preview. It carries the area bounds, post
 * locations, the renderer to draw with and a click callback.
 */
package com.gartatro.android.app.features.map.map_static_view.adapter

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GeoLocation
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.core_new.domain.map_renderrer.MapRenderer

data class StaticMapItem(
  val channelKey: ChannelKey,
  val bounds: List<GeoLocation>,
  val posts: List<PostGeoInfo>,
  val mapRenderer: MapRenderer,
  val onClick: (ChannelKey, List<GeoLocation>) -> Unit = { _, _ -> }
) : FlexGridItem() {

  override fun isTheSame(other: GenericItem): Boolean {
    // Rows match by channel key value alone, so a changed area or post list for the same channel
    // updates the row instead of replacing it.
    return other is StaticMapItem && channelKey.value == other.channelKey.value
  }

  override fun isContentTheSame(other: GenericItem): Boolean {
    // Data class equality compares every constructor property, mapRenderer and the onClick lambda
    // included. A new renderer or lambda instance therefore counts as changed content.
    return this == other
  }
}
