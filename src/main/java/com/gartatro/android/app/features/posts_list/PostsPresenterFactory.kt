/*
 * Creates PostsPresenter instances from a config and an isSpannable flag.
 */
package com.gartatro.android.app.features.posts_list

interface PostsPresenterFactory {
    fun create(
        config: PostsPresenterFactoryConfig,
        isSpannable: Boolean,
    ): PostsPresenter
}
