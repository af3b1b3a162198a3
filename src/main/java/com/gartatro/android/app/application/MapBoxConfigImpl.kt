/*
 * Reads the day map style URL from string resources once, at construction, and exposes it as
 * MapBoxConfig.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.R
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.MapBoxConfig

class MapBoxConfigImpl(mobile: GartatroApplicationMobile) : MapBoxConfig {
    override val mapBoxStyleUrl: String = mobile.getString(R.string.mapbox_style_url_day)
}
