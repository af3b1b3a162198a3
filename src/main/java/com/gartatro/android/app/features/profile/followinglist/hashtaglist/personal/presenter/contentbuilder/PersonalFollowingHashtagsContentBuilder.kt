/*
 * Declares a contract that maps one page of followed hashtags, an error, a lost connection or an
 * empty result to lists of flex-grid items.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder

import com.gartatro.android.app.features.hashtag.api.models.FollowingHashtag
import com.gartatro.android.common.flexgrid.FlexGridItem

interface PersonalFollowingHashtagsContentBuilder {
    fun noConnectionErrorContent(): List<FlexGridItem>
    fun errorContent(): List<FlexGridItem>
    fun emptyContent(): List<FlexGridItem>
    fun createContent(
        data: BuilderData
    ): List<FlexGridItem>

    /**
     * Carries one loaded page of followed hashtags and whether another page can be requested.
     */
    class BuilderData(
        val hashtagList: List<FollowingHashtag>,
        val isMoreAvailable: Boolean
    )
}
