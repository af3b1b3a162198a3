/*
 * Hotspot changes passed to a data holder as DataChange values; the delete, edit and view cases
 * all address an existing hotspot by its key.
 */
package com.gartatro.android.app.features.map_domain.domain

import com.gartatro.android.common.location.PolygonLine
import com.gartatro.android.data_holder.DataChange

sealed class HotspotDataChange : DataChange {
    data class Delete(val hotspotKey: String, val title: String) : HotspotDataChange()
    data class Edit(val hotspotKey: String, val newTitle: String, val newIcon: String) :
        HotspotDataChange()

    /**
     * Create has no key yet, whereas HotspotMediatorData.OnCreateResult pairs these same fields
     * with a hotspotKey.
     */
    data class Create(val polygonLine: PolygonLine, val title: String, val icon: String) :
        HotspotDataChange()

    data class PostsViewed(val hotspotKey: String) : HotspotDataChange()
    data class StoriesViewed(val hotspotKey: String) : HotspotDataChange()
}
