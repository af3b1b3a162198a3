/*
 * Drives the screen that adds one channel, held in collectionChannelView, to one of the user's
 * collections. The paged repository supplies the user's collections, the content builder turns
 * them into grid items, and the view shows them. Adding a channel sends a request with that single
 * channel key. On success the presenter broadcasts an event, shows a toast and closes the view.
 * Every subscription goes into the inherited disposables, and every view call uses view?, so
 * nothing is called on the view once it is detached.
 */
package com.gartatro.android.app.features.collections.collectchannel

import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.AddChannelsToMultichannelRequest
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.AddChannelsToMultichannelResponse
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.extensions.emptyListIfError
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import timber.log.Timber

/**
 * Both requesting and invalidating the collection list pass this same value, so refreshContent
 * clears the entry that loadUserMultiChannels reads.
 */
private const val USER_MULTI_CHANNELS_LIMIT = 100

class CollectChannelPresenterImpl(
    private val collectionChannelView: CollectionChannelLocalView,
    private val addChannelsToMultichannelRepository: SimpleResponseRepository<AddChannelsToMultichannelRequest, AddChannelsToMultichannelResponse>,
    private val userMultiChannelsRepository: PagedDataRepository<Int, MultichannelView, MultichannelView>,
    private val collectMultiChannelContentManager: GenericContentBuilder<CollectChannelContentData, FlexGridItem>,
    private val collectChannelBroadcastPublisher: BroadcastPublisher
) : GenericPresenterImpl<CollectChannelView>(),
    CollectChannelPresenter {

    override fun onCreateCollectionClicked() {
        view?.openCreateCollectionScreen(collectionChannelView)
    }

    /**
     * forceApiRequest is passed straight to the repository. The built grid goes to showContent,
     * and errors that reach execute are only logged, so the view gets no error state from this
     * path.
     */
    override fun loadUserMultiChannels(forceApiRequest: Boolean) {
        userMultiChannelsRepository.request(USER_MULTI_CHANNELS_LIMIT, forceApiRequest)
            .emptyListIfError()
            .map(::buildCollectChannelContent)
            .execute(
                subscriptionContainer = disposables,
                onSuccess = { view?.showContent(it) },
                onError = { Timber.e(it) }
            )
    }

    /**
     * The cache entry is invalidated first, then the load is forced, so the reload cannot be
     * answered with the old list.
     */
    override fun refreshContent() {
        userMultiChannelsRepository.invalidateCache(USER_MULTI_CHANNELS_LIMIT)
        loadUserMultiChannels(true)
    }

    private fun buildCollectChannelContent(multichannelViews: List<MultichannelView>): List<FlexGridItem> {
        return collectMultiChannelContentManager.create(CollectChannelContentData(multichannelViews))
    }

    /**
     * Only this screen's channel key is sent. The name parameter is the target collection's name
     * and is used only in the toast. Progress is hidden only on error, because on success the
     * screen exits instead.
     */
    override fun addChannelToMultichannel(multichannelKey: String, name: String) {
        view?.showProgress()
        val request = AddChannelsToMultichannelRequest(
            multichannelKey = multichannelKey,
            channelKeys = listOf(collectionChannelView.channelKey)
        )
        // ignoreElement drops the response body, so only completion or failure decides which
        // branch runs.
        addChannelsToMultichannelRepository.request(request)
            .ignoreElement()
            .execute(
                subscriptionContainer = disposables,
                onComplete = {
                    collectChannelBroadcastPublisher.publish(BroadcastAction<Boolean>(BroadcastIntentActions.CHANNEL_COLLECTED_EVENT, true))
                    view?.showChannelAddedToast(collectionChannelView.name, name)
                    view?.exit()
                },
                onError = {
                    Timber.e(it)
                    view?.hideProgress()
                    view?.showError()
                }
            )
    }

    override fun showChannelsInCollection(multichannelKey: String, multichannelName: String) {
        view?.openEditCollectionChannelsActivity(multichannelKey, multichannelName)
    }
}
