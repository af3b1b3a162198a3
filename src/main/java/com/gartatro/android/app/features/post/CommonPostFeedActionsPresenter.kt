/*
 * This is the contract for a feed presenter that handles post actions and exposes its state: the
 * grid items shown, the bottom-sheet action handler, and the set of changed or deleted posts.
 */
package com.gartatro.android.app.features.post

import com.gartatro.android.app.features.postdetailsview.data.PostUpdateData
import com.gartatro.android.app.widgets.marks.PostActionPresenter
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.posts.ChannelBottomSheetActionPresenter

interface CommonPostFeedActionsPresenter : GenericPresenter<CommonPostFeedView>,
    PostActionPresenter {
    var postsContentData: List<FlexGridItem>

    var channelActionPresenter: ChannelBottomSheetActionPresenter

    val modifiedPostKeys: HashSet<PostUpdateData>
}
