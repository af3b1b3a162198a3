/*
 * Shows the foreign profile with a collection indicator added to its grid content. When called
 * with a multichannel view, it builds an indicator from the view's name and inserts it into a copy
 * of the content list. It then passes that copy to the presenter's showData together with the
 * profile data and geo posts.
 */
package com.gartatro.android.app.features.profile.foreignprofile

import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.features.profile.delegates.ProfileInfoItem
import com.gartatro.android.app.features.profile.foreignprofile.delegate.CollectionIndicatorItem
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.common.flexgrid.FlexGridItem

private class CollectionIndicatorInserter(
  private val content: List<FlexGridItem>,
  private val presenter: ForeignProfilePresenterImpl,
  private val foreignProfileData: ForeignProfileData,
  private val geoPosts: List<PostGeoInfo>
) : Function1<MultichannelView, Unit> {

  override fun invoke(multichannelView: MultichannelView) {
    CollectionIndicatorItem(multichannelView.name).let { item ->
      // The indicator goes right after the profile info item
      content.toMutableList().apply {
        val position = indexOfFirst { it is ProfileInfoItem }
        // If the info item is at index 0, the indicator goes to index 1. If there is no info item,
        // indexOfFirst returns -1 and the indicator goes to the front.
        add(position + 1, item)
      }
    }.also {
      presenter.showData(foreignProfileData, geoPosts, it)
    }
  }
}
