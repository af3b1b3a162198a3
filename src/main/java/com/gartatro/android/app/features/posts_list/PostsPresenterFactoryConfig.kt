/*
 * Bundles the inputs for a PostsPresenterFactory: the posts source request, a post key, the owner
 * name, the analytics origin and a launch mode that may be null.
 */
package com.gartatro.android.app.features.posts_list

import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest

data class PostsPresenterFactoryConfig(
    val postsSourceFactoryRequest: PostsSourceFactoryRequest,
    val postKey: String,
    val ownerName: String,
    val analyticsOrigin: PostAnalyticsOrigin,
    val launchMode: LaunchMode?,
)
