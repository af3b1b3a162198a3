/*
 * Turns posts content data, or a failure, into grid items for the list.
 */
package com.gartatro.android.app.features.posts_list

import com.gartatro.android.common.flexgrid.FlexGridItem

interface PostsContentBuilder {
    fun create(data: PostsContentData): List<FlexGridItem>
    fun errorContent(throwable: Throwable): List<FlexGridItem>
}
