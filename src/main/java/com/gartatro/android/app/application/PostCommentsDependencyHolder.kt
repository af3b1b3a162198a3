/*
 * Ties the post comments factory block to a one-argument holder whose argument is the app
 * component API.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.comments.PostCommentsDependencies
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder1

/**
 * AppComponentHolder.get() runs when this holder is constructed, not when the block is later
 * invoked.
 */
internal class PostCommentsDependencyHolder(
    override val block: (BaseDependencyHolder<PostCommentsDependencies>, AppComponentApi) -> PostCommentsDependencies,
) : DependencyHolder1<PostCommentsDependencies, AppComponentApi>(AppComponentHolder.get())
