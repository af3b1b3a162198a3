package com.gartatro.android.app.features.groups

import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.features.profile.delegates.StoryHistoryButtonItem
import com.gartatro.android.app.features.profile.foreignprofile.delegate.CollectionIndicatorItem
import com.gartatro.android.app.features.profile.model.UserGroupProfileData
import com.gartatro.android.common.flexgrid.FlexGridItem

/**
 * Receives a [MultichannelView], inserts a [CollectionIndicatorItem] for it after the last
 * story history button or group info item of the content and lets the presenter show
 * the updated content on the [GroupProfileView].
 */
internal class UpdateCollectionIndicatorCallback(
    private val content: List<FlexGridItem>,
    private val presenter: GroupProfilePresenterImpl,
    private val groupProfileData: UserGroupProfileData,
    private val geoPosts: List<PostGeoInfo>
) : Function1<MultichannelView, Unit> {
    override fun invoke(multichannelView: MultichannelView) {
        // A copy, so the list this callback was built with stays unchanged.
        val newContent = content.toMutableList()
        val newContentState = CollectionIndicatorItem(multichannelView.name)
        // indexOfLast gives -1 when nothing matches, so the indicator then goes first. For
        // [GroupInfoItem, StoryHistoryButtonItem, post], 1 + 1 = 2 puts it just before the post.
        val lastContentStateIndex =
            newContent.indexOfLast { it is StoryHistoryButtonItem || it is GroupInfoItem } + 1
        newContent.add(lastContentStateIndex, newContentState)
        presenter.showData(groupProfileData, geoPosts, newContent)
    }

}
