/*
 * Bundles a post id with its state before and after an edit.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.model

data class PostingUiUpdatePostData(
    val postId: String,
    val oldUpdatePostState: UpdatePostState,
    val newUpdatePostState: UpdatePostState
)
