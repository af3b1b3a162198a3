package com.gartatro.android.app.features.post.related

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataChange
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.data_holder_presenter_delegate.ListViewPresenter

interface UsersRelatedToPostPresenter : GenericPresenter<UsersRelatedToPostListView>,
    ListViewPresenter<UsersRelatedToPostDataChange, FlexGridItem, UsersRelatedToPostListView> {
    /**
     * Avatar taps open the profile directly and do not go through the command flow.
     */
    fun onUserAvatarClicked(channelKey: ChannelKey)
}
