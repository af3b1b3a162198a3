/*
 * Picks the actions builder for a post from two facts: whether its owner key is personal and
 * whether it shares another post.
 */
package com.gartatro.android.app.features.home.channels.postactions

import com.gartatro.android.app.common.sharedpreferences.isPersonal
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.posts.owner
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.common.generic.GenericBuilder

class PostItemActionsFactory(
        private val personalOriginPostActionsBuilder: GenericActionsBuilder<PostView>,
        private val personalSharePostActionsBuilder: GenericActionsBuilder<PostView>,
        private val foreignOriginPostActionsBuilder: GenericActionsBuilder<PostView>,
        private val foreignSharePostActionsBuilder: GenericActionsBuilder<PostView>
) : GenericBuilder<PostView, GenericActionsBuilder<PostView>> {
    /**
     * Order matters: the first branch takes foreign shares, so the second sees only foreign
     * originals and the third runs only for personal owners; a personal post with a non-null
     * sharedPost gets the share builder, otherwise the origin builder.
     */
    override fun create(data: PostView): GenericActionsBuilder<PostView> = when {
        // foreign share post action
        data.sharedPost != null && !isPersonal(data.owner().key) -> foreignSharePostActionsBuilder
        // foreign user post action
        !isPersonal(data.owner().key) -> foreignOriginPostActionsBuilder
        // personal share post action
        data.sharedPost != null -> personalSharePostActionsBuilder
        // personal original source post (creator)
        else -> personalOriginPostActionsBuilder
    }


}
