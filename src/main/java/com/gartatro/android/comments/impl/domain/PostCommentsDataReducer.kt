/*
 * Names the DataReducer that applies PostCommentDataChange values to PostCommentsData.
 */
package com.gartatro.android.comments.impl.domain

import com.gartatro.android.comments.impl.domain.impl.data_holder.DataReducer

interface PostCommentsDataReducer : DataReducer<PostCommentsData, PostCommentDataChange>
