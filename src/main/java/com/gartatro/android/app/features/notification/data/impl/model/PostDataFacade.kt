package com.gartatro.android.app.features.notification.data.impl.model

import com.gartatro.android.app.features.notification.data.impl.rest.PostDataView

/**
 * The notification view facade over a post.
 */
interface PostDataFacade {
    /**
     * In PostCommentReplyNotificationV2 this is the full post, read from the "post" JSON field.
     */
    val post: PostDataView
}
