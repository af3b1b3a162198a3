/*
 * Describes one post change, keyed by postId. Update derives that id from the PostView through
 * key(), while Create and Remove take it directly.
 */
package com.gartatro.android.core_new.domain.posts.model

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.posts.key

sealed class PostUpdateModel(val postId: String) {
    class Update(val postView: PostView): PostUpdateModel(postView.key())
    class Create(postId: String): PostUpdateModel(postId)
    class Remove(postId: String): PostUpdateModel(postId)
}
