/*
 * Shows a pageable list of channels that can still be added to a collection, hiding those already
 * selected, and lets the user pick them either locally or by saving each one to the server at
 * once. On attach the selection is seeded from the launch data, then the first page is loaded,
 * mapped and pushed to the view as flex grid items. The content manager keeps the current list, so
 * progress flags and removals redraw without reloading. A map keyed by channel key string, rebuilt
 * on each load, links a tapped key back to its full channel view, and closing returns the
 * selection.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.collections.contentmanagers.CollectionChannelsContentManager
import com.gartatro.android.app.features.collections.delegates.CollectionOpenGroupMembersPresenterDelegate
import com.gartatro.android.app.features.collections.domain.ChannelsToAddToMultichannelQuery
import com.gartatro.android.app.features.collections.domain.ChannelsToAddToMultichannelRepository
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.mappers.CollectionAddChannelsDataMapper
import com.gartatro.android.app.features.collections.mappers.CollectionChannelsData
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericPresenterImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import timber.log.Timber

class CollectionAddChannelsPresenterImpl @AssistedInject constructor(
    @Assisted private val data: CollectionAddChannelsActivity.CollectionAddChannelsData,
    private val channelsToAddToMultichannelRepository: ChannelsToAddToMultichannelRepository,
    private val addChannelsToMultichannelRepository: AddChannelsToMultichannelRepository,
    private val contentBuilder: CollectionAddChannelsContentBuilder,
    private val contentManager: CollectionChannelsContentManager,
    private val collectionAddChannelsDataMapper: CollectionAddChannelsDataMapper,
    private val collectionOpenGroupMembersPresenterDelegate: CollectionOpenGroupMembersPresenterDelegate
) : GenericPresenterImpl<CollectionAddChannelsView>(), CollectionAddChannelsPresenter {

    @AssistedFactory
    interface Factory : CollectionAddChannelsPresenterFactory {
        override fun create(data: CollectionAddChannelsActivity.CollectionAddChannelsData): CollectionAddChannelsPresenterImpl
    }

    /**
     * Built in initData, so attach must run before load more or refresh, or this lateinit read
     * throws.
     */
    private lateinit var channelsToAddToMultichannelRequest: ChannelsToAddToMultichannelQuery

    /**
     * Replaced on each successful load rather than merged, so only channels from the latest
     * response can be picked.
     */
    private var simpleChannelViewMap: Map<String, CollectionChannelLocalView> = hashMapOf()

    /**
     * Keyed by channel key, so duplicate keys in the launch list collapse to the last one.
     */
    private val addedChannels = mutableMapOf<ChannelKey, CollectionChannelLocalView>()

    override fun attach(view: CollectionAddChannelsView) {
        super.attach(view)
        collectionOpenGroupMembersPresenterDelegate.attach(view)
        // Must run before loadUserList, which reads both the query and the current selection.
        initData()
        loadUserList(false, true)
    }

    override fun detach() {
        collectionOpenGroupMembersPresenterDelegate.detach()
        super.detach()
    }

    private fun initData() {
        // Resets to the launch selection on every attach, dropping picks made before a detach.
        addedChannels.apply {
            clear()
            putAll(data.addedChannelsList.map { it.channelKey to it })
        }
        channelsToAddToMultichannelRequest = ChannelsToAddToMultichannelQuery()

        view?.setToolbarCollectionName(data.multichannelName)
    }

    private fun loadUserList(forceApiRequest: Boolean, showProgress: Boolean) {
        // Example: if the repository returns A, B and C and B is already selected, only A and C
        // are mapped, shown and kept in the lookup map.
        channelsToAddToMultichannelRepository
            .request(channelsToAddToMultichannelRequest, forceApiRequest)
            .map { channels -> channels.filterNot { addedChannels.containsKey(it.channelKey) } }
            .doOnSuccess { channels -> simpleChannelViewMap = channels.associateBy { it.channelKey.value } }
            .map { channels ->
                val hasMoreItems = channelsToAddToMultichannelRepository.nextPageAvailable(channelsToAddToMultichannelRequest)

                // Checked after the page arrives, so the more-items flag reflects the page just
                // fetched.
                collectionAddChannelsDataMapper.map(channels, hasMoreItems)
            }
            .doOnSuccess { channelsData -> contentManager.collectionChannelsData = channelsData }
            .map(::channelsToAddToFlexGridItem)
            .execute(
                subscriptionContainer = disposables,
                onSubscribe = { if (showProgress) view?.showProgress() },
                onSuccess = { channelsData -> view?.showContent(channelsData) },
                onError = ::onError,
                `finally` = { view?.hideProgress() }
            )
    }

    /**
     * Paging always bypasses the cache and shows no spinner.
     */
    override fun onLoadMore() = loadUserList(true, false)

    private fun onError(failure: Throwable) {
        Timber.e(failure)

        view?.showContent(contentBuilder.errorContent(failure))
    }

    /**
     * An empty list after filtering shows the empty state rather than an empty grid.
     */
    private fun channelsToAddToFlexGridItem(channelsData: CollectionChannelsData): List<FlexGridItem> {
        return if (channelsData.channels.isNotEmpty()) {
            contentBuilder.create(channelsData)
        } else {
            contentBuilder.emptyContent()
        }
    }

    /**
     * Drops the cached pages for this query first, so the forced reload starts clean.
     */
    override fun onContentRefresh() {
        channelsToAddToMultichannelRepository.invalidateCache(channelsToAddToMultichannelRequest)
        loadUserList(true, false)
    }

    override fun onActionClose() {
        view?.finishWithResult(addedChannels.values)
    }

    private fun saveChannel(channelKey: ChannelKey) {
        // When saving on add, the item is moved into the selection only after the request succeeds.
        if (data.saveOnAdd) {
            saveChannelRequest(channelKey)
        } else {
            addChannelToSelectedList(channelKey)
        }
    }

    /**
     * If the key is missing from the last load, nothing changes; otherwise the channel moves into
     * the selection and its row is removed from the list.
     */
    private fun addChannelToSelectedList(channelKey: ChannelKey) {
        simpleChannelViewMap[channelKey.value]
            ?.let { addedChannels[channelKey] = it }
            ?.also {
                updateContent(contentManager.removeItem(channelKey.value))
            }
    }

    private fun saveChannelRequest(channelKey: ChannelKey) {
        // The row shows progress while saving; on failure progress is cleared and the channel
        // stays unselected, while on success the row is removed, so its flag needs no reset.
        addChannelsToMultichannelRepository.request(
            AddChannelsToMultichannelRequest(multichannelKey = data.multichannelKey ?: "", channelKeys = listOf(channelKey))
        ).execute(
            subscriptionContainer = disposables,
            onSubscribe = { updateContent(contentManager.setItemProgress(channelKey.value, true)) },
            onSuccess = { addChannelToSelectedList(channelKey) },
            onError = { error: Throwable ->
                Timber.e(error)
                updateContent(contentManager.setItemProgress(channelKey.value, false))
            }
        )
    }

    override fun onOpenProfile(channelKey: ChannelKey) {
        view?.openProfileActivity(channelKey)
    }

    override fun onOpenMembersList(channelKey: ChannelKey) {
        // The delegate reports loading state through the callback, which drives the progress flag
        // on that channel's row.
        collectionOpenGroupMembersPresenterDelegate.onOpenGroupMembers(channelKey) { key, status -> updateContent(contentManager.setItemProgress(key.value, status)) }
    }

    /**
     * Same steps as onContentRefresh: invalidate, then force a reload without a spinner.
     */
    override fun onRefreshContent() {
        channelsToAddToMultichannelRepository.invalidateCache(channelsToAddToMultichannelRequest)
        loadUserList(true, false)
    }

    private fun updateContent(collectionChannelsData: CollectionChannelsData) {
        view?.showContent(channelsToAddToFlexGridItem(collectionChannelsData))
    }

    override fun executeAction(action: GenericAction<*>) {
        when (action.actionId) {
            // Other action ids, and params that are not a ChannelKey, are ignored.
            CollectionAddChannelActionId.ADD -> action.actionParam.let { it as? ChannelKey }?.let { saveChannel(it) }
        }
    }
}
