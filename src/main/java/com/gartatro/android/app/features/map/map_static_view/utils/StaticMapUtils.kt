/*
 * Turns a post's geo info into a map marker option.
 */
package com.gartatro.android.app.features.map.map_static_view.utils

import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.core_new.domain.map_renderrer.MarkOptionWithDrawableRes
import com.gartatro.android.map.utils.markerImageResFor

/**
 * The marker drawable is chosen from the whole post geo info, not only from its location.
 */
fun PostGeoInfo.toMarkOption(): MarkOptionWithDrawableRes {
    return MarkOptionWithDrawableRes(
        location.toMapLocation(),
        markerImageResFor(this)
    )
}
