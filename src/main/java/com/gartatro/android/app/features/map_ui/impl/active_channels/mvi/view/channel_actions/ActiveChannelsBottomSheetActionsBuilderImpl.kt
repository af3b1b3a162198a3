/*
 * Builds the bottom sheet content for one active channel: a header describing the channel,
 * followed by a group holding a single unfollow action. The avatar item is built first and reused,
 * so the header and its avatar share the same wrapped key and image URL. Tapping unfollow only
 * forwards an UnfollowChannel event to the supplied delegate; any handling of the unfollow happens
 * wherever that delegate routes the event.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.channel_actions

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelInfoFacadeImpl
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.map_domain.model.ActiveChannelResultItem
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.ActiveChannelsListViewEventContext
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.generic.ActionType
import com.gartatro.android.common_views.bottom_sheet.BottomSheetDialogItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.ChannelHeaderBottomSheetItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.RegularBottomSheetItem
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import javax.inject.Inject

internal class ActiveChannelsBottomSheetActionsBuilderImpl @Inject constructor(
    private val contextProvider: AppContextProvider
) : ActiveChannelsBottomSheetActionsBuilder {
    override fun createActions(
        channelKey: String,
        channelName: String,
        channelAvatarUrl: String?,
        channelType: ActiveChannelResultItem.ChannelType,
        viewEventDelegate: ViewEventDelegate
    ): List<BottomSheetItem> {
        // The raw string key is wrapped in UserChannelKey once here, and the header below reads
        // the wrapped key and URL back from this avatar instead of wrapping them again.
        val channelAvatar = RegularChannelAvatarItem(
            channelKey = UserChannelKey(channelKey),
            imageUrl =  channelAvatarUrl
        )

        // Only the key, image URL and name come from the caller. The description is null and
        // isPrivate is fixed to false. Favourite and online status are null because this builder
        // receives neither.
        val headerItem = ChannelHeaderBottomSheetItem(
            channel = ChannelInfoFacadeImpl(
                channelKey = channelAvatar.channelKey,
                description = null,
                imageUrl = channelAvatar.imageUrl,
                isPrivate = false,
                name = channelName,
                isFavorite = null,
                isOnline = null
            ),
            channelAvatarItem = channelAvatar
        )

        // One group with one entry. The title is resolved from the application context each time
        // actions are built. The listener captures the raw channelKey string, not the wrapped key,
        // along with the name and type, so the event carries exactly what the caller passed in.
        val actionsItem = RegularBottomSheetItem(
            items = listOf(
                BottomSheetDialogItem(
                    drawableId = R.drawable.ic_action_unfollow,
                    title = contextProvider.appContext.getString(R.string.general_action_unfollow),
                    actionType = ActionType.NEGATIVE,
                    onClickListener = {
                        viewEventDelegate.onViewEvent(
                            ActiveChannelsListViewEventContext.UnfollowChannel(
                                channelKey = channelKey,
                                channelName = channelName,
                                channelType = channelType
                            )
                        )
                    }
                )
            )
        )

        // Always exactly two items, with the header first and the action group second.
        return listOf(headerItem, actionsItem)
    }
}
