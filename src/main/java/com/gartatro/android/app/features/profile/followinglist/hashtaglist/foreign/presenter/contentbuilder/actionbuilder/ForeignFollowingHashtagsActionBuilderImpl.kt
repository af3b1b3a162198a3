/*
 * Produces a one-action list for a hashtag: the following menu when the channel already follows
 * it, otherwise a follow action.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.actionbuilder

import com.gartatro.android.app.features.actionbuilders.followHashtagAction
import com.gartatro.android.app.features.actionbuilders.followingHashtagActionMenu
import com.gartatro.android.common.generic.GenericAction
import javax.inject.Inject

class ForeignFollowingHashtagsActionBuilderImpl @Inject constructor() : ForeignFollowingHashtagsActionBuilder {
  override fun createActionList(data: ForeignFollowingHashtagsActionBuilder.BuilderData): List<GenericAction<*>> {
    return listOf(
      when (data.isFollowing) {
        true -> followingHashtagActionMenu(data)
        // Only the name is passed here, converted to a String, while the menu branch receives the
        // whole data object.
        false -> followHashtagAction(data.name.toString())
      }
    )
  }
}
