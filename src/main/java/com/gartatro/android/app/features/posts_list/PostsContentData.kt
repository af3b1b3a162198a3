/*
 * Holds the posts plus the flags that the content builder needs to produce one rendering of the
 * list.
 */
package com.gartatro.android.app.features.posts_list

import com.gartatro.android.app.features.post.model.GartatroPost

data class PostsContentData(
    val posts: List<GartatroPost>,
    val isPageLoading: Boolean,
    val showGroupName: Boolean,
    val showFollowButton: Boolean,
)
