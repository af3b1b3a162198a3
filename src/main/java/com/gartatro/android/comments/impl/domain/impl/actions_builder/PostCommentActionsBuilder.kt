/*
 * Fixes the shared actions builder contract to take PostCommentActionsBuilderParams as its input.
 */
package com.gartatro.android.comments.impl.domain.impl.actions_builder

import com.gartatro.android.common.generic.GenericActionsBuilder

interface PostCommentActionsBuilder :
    GenericActionsBuilder<PostCommentActionsBuilderParams>
