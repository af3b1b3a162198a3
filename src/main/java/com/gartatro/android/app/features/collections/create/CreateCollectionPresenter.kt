/*
 * Contract for the presenter of the collection-creation screen. It receives the view's user
 * events, such as name edits, switch toggles, channel clicks and back presses, plus channel lists
 * and commands passed in from outside.
 */
package com.gartatro.android.app.features.collections.create

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.collections.create.commands.CreateCollectionCommandContract
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericPresenter

interface CreateCollectionPresenter : GenericPresenter<CreateCollectionView> {

    fun onAddToFavoritesSwitchChanged(isChecked: Boolean)

    fun onBackPressed()

    fun onCreateCollectionClicked()

    fun onChannelClicked(channelKey: ChannelKey)

    fun onMembersListClicked(channelKey: ChannelKey)

    fun onAddChannelButtonClicked()

    fun addChannels(channels: List<CollectionChannelLocalView>)

    /**
     * Accepts a Command typed with CreateCollectionCommandContract or any subtype of it.
     */
    fun onCommand(command: Command<out CreateCollectionCommandContract>)

    fun onCollectionNameChanged(collectionName: String)

    fun onDiscardChangesConfirmed()
}
