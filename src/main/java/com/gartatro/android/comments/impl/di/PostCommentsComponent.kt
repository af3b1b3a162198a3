/*
 * Dagger component that builds the comments feature's object graph from the external
 * PostCommentsDependencies plus the PostCommentsModule bindings, and injects the comment editor
 * dialog and the comments fragment. initAndGet creates a component, while get() reads whatever
 * PostCommentsComponentHolder holds and casts it back.
 */
package com.gartatro.android.comments.impl.di

import com.gartatro.android.comments.PostCommentsApi
import com.gartatro.android.comments.PostCommentsComponentHolder
import com.gartatro.android.comments.PostCommentsDependencies
import com.gartatro.android.comments.impl.ui.comment_editor.view.CommentEditFragmentDialog
import com.gartatro.android.comments.impl.ui.post_commnets.view.PostCommentsFragment

import dagger.Component

import javax.inject.Singleton

@Component(
    dependencies = [PostCommentsDependencies::class],
    modules = [PostCommentsModule::class]
)
@Singleton
internal abstract class PostCommentsComponent : PostCommentsApi {

    abstract fun inject(commentEditFragmentDialog: CommentEditFragmentDialog)
    abstract fun inject(postCommentsFragment: PostCommentsFragment)

    companion object {

        fun initAndGet(
            postCommentsDependencies: PostCommentsDependencies
        ): PostCommentsComponent {
            // The lock only serializes building; nothing is cached here, so each call returns a
            // new component with its own singleton-scoped instances.
            synchronized(PostCommentsComponent::class.java) {
                return DaggerPostCommentsComponent
                    .builder()
                    .postCommentsDependencies(postCommentsDependencies)
                    .build()
            }
        }

        // The cast fails if the holder is empty or holds a different PostCommentsApi
        // implementation.
        fun get() = PostCommentsComponentHolder.get() as PostCommentsComponent
    }
}
