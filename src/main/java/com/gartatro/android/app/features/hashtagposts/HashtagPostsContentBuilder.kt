/*
 * Defines how hashtag post data, or a load failure, becomes FlexGridItem rows.
 */
package com.gartatro.android.app.features.hashtagposts

import com.gartatro.android.common.flexgrid.FlexGridItem

interface HashtagPostsContentBuilder {
    fun create(hashtagPostsData: HashtagPostsContentData): List<FlexGridItem>

    fun errorContent(ex: Throwable): List<FlexGridItem>
}
