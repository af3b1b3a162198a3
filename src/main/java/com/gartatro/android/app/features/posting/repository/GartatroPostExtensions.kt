/*
 * Applies an editor update to a stored GartatroPost and converts editor locations to the stored
 * location model, so the local copy can match a post edited on the server.
 */
package com.gartatro.android.app.features.posting.repository

import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.post.model.GartatroPostLocation
import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.model.PostingUiUpdatePostData

/**
 * Caption and location are always taken from the new state, so a null location clears the stored
 * one. A null disableComments or sharingAccess keeps the current value. disableComments is
 * inverted, so true gives isCommentingEnabled = false.
 */
fun GartatroPost.applyPostingUiUpdate(data: PostingUiUpdatePostData): GartatroPost =
    copy(
        caption = data.newUpdatePostState.caption,
        isCommentingEnabled = data.newUpdatePostState.disableComments?.not() ?: isCommentingEnabled,
        sharingAccess = data.newUpdatePostState.sharingAccess ?: sharingAccess,
        location = data.newUpdatePostState.location?.toGartatroPostLocation()
    )

/**
 * Only coordinates and name are carried over; terms and address are dropped.
 */
fun PostLocation.toGartatroPostLocation(): GartatroPostLocation = GartatroPostLocation(
    coordinates = coordinates,
    name = name
)
