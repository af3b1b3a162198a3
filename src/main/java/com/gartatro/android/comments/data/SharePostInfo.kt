/*
 * Holds the caption, timestamp, author name and group of a shared post; only the timestamp is
 * non-null.
 */
package com.gartatro.android.comments.data

import com.gartatro.android.app.common_models.GroupChannelKey
import java.util.Date

data class SharePostInfo(
    val sharePostCaption: String?,
    val sharePostTimestamp: Date,
    val sharePostUserName: String?,
    val sharePostGroupName: String?,
    val sharePostGroupKey: GroupChannelKey?
)
