/*
 * Builds the comments feature component from supplied dependencies and returns it as
 * PostCommentsApi.
 */
package com.gartatro.android.comments

import com.gartatro.android.comments.impl.di.PostCommentsComponent
import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate

object PostCommentsComponentHolder : LazyComponentHolder<PostCommentsApi, PostCommentsDependencies> {
    /**
     * The delegate calls this lambda with the dependencies it holds, and
     * PostCommentsComponent.initAndGet turns them into the component.
     */
    private val componentHolderDelegate =
        LazyComponentHolderDelegate<PostCommentsApi, PostCommentsDependencies, PostCommentsComponent> { dependencies: PostCommentsDependencies ->
            PostCommentsComponent.initAndGet(dependencies)
        }

    /**
     * Stored in the delegate rather than here, so assigning it sets up the delegate's factory.
     */
    override var dependencyProvider: () -> PostCommentsDependencies by componentHolderDelegate::dependencyProvider

    override fun get(): PostCommentsApi = componentHolderDelegate.get()
}
