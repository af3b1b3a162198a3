package com.gartatro.android.app.features.posteditor.repository

import com.gartatro.android.app.common_models.posts.Place
import com.gartatro.android.app.common_models.posts.PostView

/**
 * Object to hold Post info status fields to detect actual changes to the fields
 */
data class EditPostState(
    val caption: String? = null,
    val isCommentsDisabled: Boolean? = null,
    val sharingAccess: PostView.SharingAccess? = null,
    val place: Place? = null,
)
