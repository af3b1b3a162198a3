/*
 * Parcelable event marking that the post with postKey was updated.
 */
package com.gartatro.android.app.features.postdetailsview.data

import kotlinx.parcelize.Parcelize

@Parcelize
data class PostUpdated(override val postKey: String) : PostUpdateData(postKey)
