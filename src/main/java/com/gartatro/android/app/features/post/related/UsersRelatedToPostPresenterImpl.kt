/*
 * Presents the list of users related to a post, forwarding paging, refresh, resume and most
 * commands to the list delegate. Only the try-unfollow command is handled here, by asking the view
 * to confirm with a bottom sheet that has one option.
 */
package com.gartatro.android.app.features.post.related

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.post.related.commands.UsersRelatedToPostCommandsFabric
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataChange
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostListPresenterDelegate
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common_views.bottom_sheet.viewholders.ChannelHeaderBottomSheetItem
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem

class UsersRelatedToPostPresenterImpl(
    private val usersRelatedToPostCommandsFabric: UsersRelatedToPostCommandsFabric,
    private val listPresenterDelegate: UsersRelatedToPostListPresenterDelegate
) : GenericPresenterImpl<UsersRelatedToPostListView>(), UsersRelatedToPostPresenter {
    override fun attach(view: UsersRelatedToPostListView) {
        super.attach(view)
        // The delegate's subscription Disposable goes into the inherited disposables, which ties
        // it to the presenter instead of leaving it unheld.
        disposables.add(
            listPresenterDelegate
                .attach(view)
        )
    }

    override fun onLoadNextPage() {
        listPresenterDelegate.onLoadNextPage()
    }

    override fun onRefresh() {
        listPresenterDelegate.onRefresh()
    }

    override fun onUserAvatarClicked(channelKey: ChannelKey) {
        // The safe call makes this do nothing while no view is attached.
        view?.openUserProfile(channelKey)
    }

    override fun onCommand(command: Command<out UsersRelatedToPostDataChange>) {
        // Example: a row built while following yields TryUnfollowUser, which opens a sheet
        // offering UnFollowUser for the same channelKey. When that UnFollowUser command is later
        // passed to onCommand, it falls to the else branch and goes to the delegate.
        when (val contract = command.contract) {
            is UsersRelatedToPostDataChange.TryUnfollowUser -> {
                view?.showActionOptions(
                    listOf(
                        usersRelatedToPostCommandsFabric.create(
                            UsersRelatedToPostDataChange.UnFollowUser(contract.channel.channelKey)
                        )
                    ),
                    ChannelHeaderBottomSheetItem(
                        channel = contract.channel,
                        channelAvatarItem = RegularChannelAvatarItem(
                            channelKey = contract.channel.channelKey,
                            imageUrl = contract.channel.imageUrl
                        )
                    )
                )
            }
            else -> {
                listPresenterDelegate.onCommand(command)
            }
        }
    }

    override fun onResume() {
        listPresenterDelegate.onResume()
    }
}
