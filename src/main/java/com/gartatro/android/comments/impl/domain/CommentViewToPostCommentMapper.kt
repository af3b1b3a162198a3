/*
 * Named GenericMapper from CommentView to PostComment, bound to CommentViewToPostCommentMapperImpl
 * in the module.
 */
package com.gartatro.android.comments.impl.domain

import com.gartatro.android.app.common_models.posts.CommentView
import com.gartatro.android.common.generic.GenericMapper

interface CommentViewToPostCommentMapper : GenericMapper<CommentView, PostComment>
