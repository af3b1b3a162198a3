/*
 * Declares the contract for turning another channel's followed hashtags into grid items, plus
 * fixed item lists for the empty, error and no-connection states.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder

import com.gartatro.android.app.features.hashtag.api.models.FollowingHashtag
import com.gartatro.android.common.flexgrid.FlexGridItem

interface ForeignFollowingHashtagsContentBuilder {
  fun createContent(data: BuilderData): List<FlexGridItem>
  fun emptyContent(): List<FlexGridItem>
  fun errorContent(): List<FlexGridItem>
  fun noConnectionErrorContent(): List<FlexGridItem>

  class BuilderData(val hashtagList: List<FollowingHashtag>, val isMoreAvailable: Boolean)
}
