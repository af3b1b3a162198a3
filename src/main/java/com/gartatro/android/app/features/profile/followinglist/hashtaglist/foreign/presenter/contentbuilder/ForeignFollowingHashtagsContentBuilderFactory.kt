/*
 * Creates a content builder bound to a channel name, which may be null.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder

interface ForeignFollowingHashtagsContentBuilderFactory {
  fun create(channelName: String?): ForeignFollowingHashtagsContentBuilder
}
