/*
 * Builds the PostComment domain model from a CommentView: the view's key becomes the CommentId,
 * the view itself is kept, and UserInfoRepository.isPersonal is asked with the author's key to
 * fill isPersonal.
 */
package com.gartatro.android.comments.impl.domain.impl

import com.gartatro.android.app.common_models.posts.CommentView
import com.gartatro.android.comments.data.UserInfoRepository
import com.gartatro.android.comments.impl.domain.CommentId
import com.gartatro.android.comments.impl.domain.CommentViewToPostCommentMapper
import com.gartatro.android.comments.impl.domain.PostComment
import javax.inject.Inject

internal class CommentViewToPostCommentMapperImpl @Inject constructor(
    private val userInfoRepository: UserInfoRepository
) : CommentViewToPostCommentMapper {

    /**
     * likesCount is null whenever the view has no stats, rather than zero.
     */
    override fun map(from: CommentView): PostComment =
        PostComment(
            commentId = CommentId(from.key),
            commentView = from,
            isPersonal = userInfoRepository.isPersonal(from.author.key),
            likesCount = from.stats?.likes,
            isLiked = from.liked
        )

}
