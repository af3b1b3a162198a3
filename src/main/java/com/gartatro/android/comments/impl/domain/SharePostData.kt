/*
 * Holds a post's share details: a required timestamp plus an optional caption, user name, group
 * name and group key.
 */
package com.gartatro.android.comments.impl.domain

import com.gartatro.android.app.common_models.GroupChannelKey
import java.util.Date

data class SharePostData(
	val sharePostCaption: String?,
	val sharePostTimestamp: Date,
	val sharePostUserName: String?,
	val sharePostGroupName: String?,
	val sharePostGroupKey: GroupChannelKey?
)
