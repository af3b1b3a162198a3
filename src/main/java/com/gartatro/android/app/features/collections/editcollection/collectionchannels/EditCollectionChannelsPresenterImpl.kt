/*
 * Runs the screen that lists and edits the channels of one collection, identified by
 * editCollectionData.multichannelKey. On attach it builds the repository query, sets the toolbar
 * title and loads a page of channels. Loaded channels drop any locally removed keys, are mapped to
 * data kept in contentManager, and are then turned into grid items. Commands run with a per-item
 * progress marker. A successful removal records the key in removedChannels, so later loads keep
 * hiding it until a refresh clears the set.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels

import com.gartatro.android.app.common_models.ChannelInfoFacadeImpl
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.collections.contentmanagers.CollectionChannelsContentManager2
import com.gartatro.android.app.features.collections.delegates.CollectionOpenGroupMembersPresenterDelegate
import com.gartatro.android.app.features.collections.domain.ChannelsInMultichannelQuery
import com.gartatro.android.app.features.collections.domain.ChannelsInMultichannelRepository
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsContentBuilder
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsData2
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.mappers.CollectionChannelsDataMapper
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericPresenterImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import timber.log.Timber

class EditCollectionChannelsPresenterImpl @AssistedInject constructor(
    @Assisted private val editCollectionData: EditCollectionChannelsActivity.EditCollectionData,
    private val channelsInMultichannelRepository: ChannelsInMultichannelRepository,
    private val contentBuilder: CollectionChannelsContentBuilder,
    private val contentManager: CollectionChannelsContentManager2,
    private val collectionChannelsDataMapper: CollectionChannelsDataMapper,
    private val collectionOpenGroupMembersPresenterDelegate: CollectionOpenGroupMembersPresenterDelegate,
    private val editCollectionChannelsCommandsBuilder: EditCollectionChannelsCommandsBuilder
) : GenericPresenterImpl<EditCollectionChannelsView>(), EditCollectionChannelsPresenter {

    /**
     * Assigned in setup; every load reads it, so reading it before attach has run setup would
     * throw.
     */
    private lateinit var channelsInMultichannelRequest: ChannelsInMultichannelQuery
    /**
     * Keys removed during this screen's life. Each load filters them out so they stay hidden even
     * if the repository returns them again. Only onContentRefresh empties the set.
     */
    private val removedChannels: MutableSet<ChannelKey> = mutableSetOf()

    @AssistedFactory
    interface Factory : EditCollectionChannelsPresenterFactory {
        override fun create(editCollectionData: EditCollectionChannelsActivity.EditCollectionData): EditCollectionChannelsPresenterImpl
    }

    /**
     * The delegate is attached before any load. setup must precede loadUserList, which reads the
     * lateinit query.
     */
    override fun attach(view: EditCollectionChannelsView) {
        super.attach(view)
        collectionOpenGroupMembersPresenterDelegate.attach(view)
        setup()
        loadUserList()
    }

    /**
     * Tears down in the reverse order of attach.
     */
    override fun detach() {
        collectionOpenGroupMembersPresenterDelegate.detach()
        super.detach()
    }

    private fun setup() {
        channelsInMultichannelRequest = ChannelsInMultichannelQuery(
            multichannelKey = editCollectionData.multichannelKey
        )
        view?.setToolbarCollectionName(editCollectionData.name)
    }

    /**
     * The first load passes false and leaves the cache decision to the repository. Load-more and
     * refresh pass true.
     */
    private fun loadUserList(
        forceApiRequest: Boolean = false,
    ) {
        // Example: the repository returns 3 channels and 1 of them is in removedChannels, so 2 are
        // mapped. The mapped data is stored in contentManager so later progress and removal
        // updates edit the same list.
        channelsInMultichannelRepository
            .request(
                channelsInMultichannelRequest,
                forceApiRequest,
            )
            .map { channels -> channels.filterNot { removedChannels.contains(it.channelKey) } }
            .map {
                // nextPageAvailable is read inside map, after this page's request has succeeded,
                // so hasMoreItems reflects paging state after the page.
                collectionChannelsDataMapper.map(
                    CollectionChannelsDataMapper.Data(
                        channelViews = it,
                        collectionKey = editCollectionData.multichannelKey,
                    ),
                    hasMoreItems = channelsInMultichannelRepository.nextPageAvailable(
                        channelsInMultichannelRequest
                    ),
                )

            }
            .doOnSuccess { contentManager.collectionChannelsData = it }
            .map(::channelsInMultichannelToFlexGridItem)
            .execute(
                subscriptionContainer = disposables,
                onSubscribe = { view?.showProgress() },
                onSuccess = { view?.showChannelsContent(it) },
                onError = ::onError,
                `finally` = { view?.hideProgress() },
            )
    }

    override fun onLoadMore() {
        // Forces an API request; which page comes next is left to the repository.
        loadUserList(true)
    }

    private fun onError(error: Throwable) {
        Timber.e(error)
        // On an error the whole list is replaced with error content through showContent, not
        // showChannelsContent.
        view?.showContent(contentBuilder.errorContent(error))
    }

    private fun updateContent(collectionChannelsData: CollectionChannelsData2) {
        // Re-renders from data already returned by contentManager, without asking the repository.
        view?.showChannelsContent(channelsInMultichannelToFlexGridItem(collectionChannelsData))
    }

    override fun onContentRefresh() {
        // The set is cleared and the cache invalidated before the forced load, so the first page
        // is fetched fresh with nothing hidden.
        removedChannels.clear()
        channelsInMultichannelRepository.invalidateCache(channelsInMultichannelRequest)
        loadUserList(true)
    }

    private fun showOptionsBottomSheet(channelInfo: CollectionChannelLocalView) {
        val data = EditCollectionChannelsCommandsBuilder.Data(
            collectionChannel = channelInfo,
            collectionKey = editCollectionData.multichannelKey,
        )

        // The sheet gets the built commands plus a facade of the channel; a null isPrivate is
        // shown as false.
        view?.showSecondaryCommands(
            commands = editCollectionChannelsCommandsBuilder.buildSecondaryCommands(data),
            channelInfo = ChannelInfoFacadeImpl(
                channelKey = channelInfo.channelKey,
                description = channelInfo.description,
                imageUrl = channelInfo.imageUrl,
                isPrivate = channelInfo.isPrivate ?: false,
                name = channelInfo.name,
                isFavorite = channelInfo.isFavorite,
                isOnline = channelInfo.isOnline
            )
        )
    }

    override fun onOpenAddChannelsScreen() {
        view?.openAddChannelsScreen(editCollectionData)
    }

    override fun onOpenProfile(channelKey: ChannelKey) {
        view?.openProfileActivity(channelKey)
    }

    override fun onOpenMembersList(channelKey: ChannelKey) {
        // The delegate reports progress per channel key. Each report flips that item's progress in
        // contentManager and re-renders.
        collectionOpenGroupMembersPresenterDelegate.onOpenGroupMembers(channelKey) { itemChannelKey, isInProgress ->
            updateContent(contentManager.setItemProgress(itemChannelKey.value, isInProgress))
        }
    }

    private fun channelsInMultichannelToFlexGridItem(channelsData: CollectionChannelsData2): List<FlexGridItem> {
        // An empty channel list shows empty-state content instead of an empty grid.
        return if (channelsData.channels.isNotEmpty()) {
            contentBuilder.create(channelsData)
        } else {
            contentBuilder.emptyContent()
        }
    }

    override fun onCommand(command: Command<out EditCollectionChannelsCommandContract>) {
        // On subscribe the sheet is dismissed and the command's channel is marked in progress. The
        // finally block clears that mark once the command ends.
        command
            .asSingle()
            .execute(
                subscriptionContainer = disposables,
                onSubscribe = {
                    view?.dismissBottomSheet()
                    updateContent(contentManager.setItemProgress(command.contract.collectionChannel.channelKey.value, true))
                },
                onSuccess = { response -> handleCommandSuccess(response) },
                `finally` = {
                    updateContent(contentManager.setItemProgress(command.contract.collectionChannel.channelKey.value, false))
                }
            )
    }

    override fun onCloseClicked() {
        view?.close()
    }

    private fun handleCommandSuccess(contract: EditCollectionChannelsCommandContract) {
        // Option commands open the sheet for their channel. A removal is applied only when its
        // response is non-null.
        when (contract) {
            is EditCollectionChannelsCommandContract.Option -> showOptionsBottomSheet(contract.collectionChannel)
            is EditCollectionChannelsCommandContract.RemoveFromCollection -> {
                contract.response?.let { handleRemoveFromCollectionSuccess(it) }
            }
        }
    }

    private fun handleRemoveFromCollectionSuccess(response: DeleteChannelsFromMultichannelResponse) {
        // Expects at least one key in deleted; only the first one is recorded in removedChannels
        // and removed from the displayed data.
        val key = response.deleted.first()
        removedChannels.add(key)
        updateContent(contentManager.removeItem(key.value))
    }
}
