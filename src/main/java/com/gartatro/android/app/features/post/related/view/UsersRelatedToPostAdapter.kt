/*
 * Feeds a flex-grid list through three delegates: UserChannelListItemAdapterDelegate2, the
 * empty-result delegate and LoadingItemAdapterDelegate.
 */
package com.gartatro.android.app.features.post.related.view

import com.gartatro.android.adapter_delegates.LoadingItemAdapterDelegate
import com.gartatro.android.adapter_delegates.UserChannelListItemAdapterDelegate2
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataChange
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandViewBuilder
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * CONTRACT ties the command listener to one kind of UsersRelatedToPostDataChange, so commands come
 * back typed to that change. The event delegate, listener and view builder go only to
 * UserChannelListItemAdapterDelegate2.
 */
class UsersRelatedToPostAdapter<CONTRACT : UsersRelatedToPostDataChange>(
    viewEventDelegate: ViewEventDelegate,
    commandListener: (Command<out CONTRACT>) -> Unit,
    commandViewsBuilder: CommandViewBuilder
) : GenericDelegateAdapter<FlexGridItem>(
    UserChannelListItemAdapterDelegate2(viewEventDelegate, commandListener, commandViewsBuilder),
    NoUsersRelatedToPostFoundAdapterDelegate(),
    LoadingItemAdapterDelegate()
)
