/*
 * Wraps one PostLocation so it can be shown as an item in a FlexGrid list.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search

import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.common.flexgrid.FlexGridItem

data class LocationSearchListItem(
        val data: PostLocation
) : FlexGridItem()
