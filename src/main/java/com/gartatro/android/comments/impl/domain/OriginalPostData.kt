/*
 * Holds the details of the post being commented on; only the timestamp is required, so caption,
 * author, group, location and coordinates may all be absent.
 */
package com.gartatro.android.comments.impl.domain

import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.common.location.Coordinates
import java.util.Date

data class OriginalPostData(
    val originalPostCaption: String?,
    val originalPostTimestamp: Date,
    val originalPostUserName: String?,
    val originalPostGroupName: String?,
    val originalPostLocation: String?,
    val originalPostLocationCoordinates: Coordinates?,
    val originalPostGroupKey: GroupChannelKey?
)
