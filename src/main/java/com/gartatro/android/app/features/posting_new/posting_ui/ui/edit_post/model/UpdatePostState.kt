/*
 * Holds a post's caption, location, comment setting and sharing access; only the caption is
 * non-null, so the other three may be absent.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.model

import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess

data class UpdatePostState(
    val caption: String,
    val location: PostLocation?,
    val disableComments: Boolean?,
    val sharingAccess: PostSharingAccess?
)
