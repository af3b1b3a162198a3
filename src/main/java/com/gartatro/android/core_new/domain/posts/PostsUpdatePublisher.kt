/*
 * Write side of the post-update stream, which accepts one PostUpdateModel per call.
 */
package com.gartatro.android.core_new.domain.posts

import com.gartatro.android.core_new.domain.posts.model.PostUpdateModel

interface PostsUpdatePublisher {
    fun publishPostUpdate(postUpdateModel: PostUpdateModel)
}
