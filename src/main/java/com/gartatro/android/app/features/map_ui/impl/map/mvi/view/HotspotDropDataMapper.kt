/*
 * Builds drop data from a drag clip. The text of item 0 becomes the key and item 1 the label,
 * falling back to NO_KEY or NO_LABEL when the clip is null or too short.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view

import android.content.ClipData

object HotspotDropDataMapper : (ClipData?) -> MapMviViewImpl.HotspotDropActionData {
  override fun invoke(data: ClipData?): MapMviViewImpl.HotspotDropActionData {
    val hotspotKey = if ((data?.itemCount ?: 0) > 0) data?.getItemAt(0)?.text.toString() else "NO_KEY"
    val hotspotLabel = if ((data?.itemCount ?: 0) > 1) data?.getItemAt(1)?.text.toString() else "NO_LABEL"

    return MapMviViewImpl.HotspotDropActionData(hotspotKey, hotspotLabel)
  }
}
