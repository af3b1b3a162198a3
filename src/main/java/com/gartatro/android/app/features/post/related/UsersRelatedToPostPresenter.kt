package com.gartatro.android.app.features.post.related

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataChange
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.data_pager.ui.DataPagerCallback

/**
 * The list calls of ListViewPresenter without its attach, whose Disposable result clashes with
 * GenericPresenter.attach; the presenter keeps the delegate's subscription itself.
 */
interface UsersRelatedToPostPresenter : GenericPresenter<UsersRelatedToPostListView>, DataPagerCallback {
    /**
     * Avatar taps open the profile directly and do not go through the command flow.
     */
    fun onUserAvatarClicked(channelKey: ChannelKey)

    fun onCommand(command: Command<out UsersRelatedToPostDataChange>)
    fun onRefresh()
    fun onResume()
}
