/*
 * Binds the sequence factory to post comment changes as keys and to lists of changes as sequence
 * values.
 */
package com.gartatro.android.comments.impl.domain.impl.data_holder

import com.gartatro.android.comments.impl.domain.PostCommentDataChange

interface PostCommentsSequenceObservableFabric :
    SequenceObservableFabric<PostCommentDataChange, List<PostCommentDataChange>>
