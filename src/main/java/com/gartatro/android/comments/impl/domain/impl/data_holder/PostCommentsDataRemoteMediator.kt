/*
 * Narrows the generic remote mediator to post comment change values.
 */
package com.gartatro.android.comments.impl.domain.impl.data_holder

import com.gartatro.android.comments.impl.domain.PostCommentDataChange

internal interface PostCommentsDataRemoteMediator : DataRemoteMediator<PostCommentDataChange>
