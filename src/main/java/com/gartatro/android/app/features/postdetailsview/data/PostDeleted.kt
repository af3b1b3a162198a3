/*
 * Parcelable event marking that the post with postKey was deleted.
 */
package com.gartatro.android.app.features.postdetailsview.data

import kotlinx.parcelize.Parcelize

@Parcelize
data class PostDeleted(override val postKey: String) : PostUpdateData(postKey)
