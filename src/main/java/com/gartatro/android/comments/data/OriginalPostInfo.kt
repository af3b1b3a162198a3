/*
 * Holds details of the original post: caption, author and group names, location text, coordinates
 * and group key. Every field is nullable except the timestamp.
 */
package com.gartatro.android.comments.data

import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.common.location.Coordinates
import java.util.Date

data class OriginalPostInfo(
    val originalPostCaption: String?,
    val originalPostTimestamp: Date,
    val originalPostUserName: String?,
    val originalPostGroupName: String?,
    val originalPostLocation: String?,
    val originalPostGroupKey: GroupChannelKey?,
    val originalPostLocationCoordinates: Coordinates?
)
