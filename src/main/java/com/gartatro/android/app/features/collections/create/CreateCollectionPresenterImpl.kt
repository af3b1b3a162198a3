package com.gartatro.android.app.features.collections.create

import com.gartatro.android.app.common_models.ChannelInfoFacadeImpl
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.CollectionChannelKey
import com.gartatro.android.app.common_models.collections.SimpleChannelView
import com.gartatro.android.app.features.collections.create.commands.CreateCollectionCommandContract
import com.gartatro.android.app.features.collections.create.commands.CreateCollectionCommandsBuilder
import com.gartatro.android.app.features.collections.data.impl.CreateCollectionQuery
import com.gartatro.android.app.features.collections.data.impl.CreateCollectionRepository
import com.gartatro.android.app.features.collections.delegates.CollectionDataError
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidator
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorPresenterDelegate
import com.gartatro.android.app.features.collections.delegates.CollectionOpenGroupMembersPresenterDelegate
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsContentBuilder
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsData2
import com.gartatro.android.app.features.collections.mappers.CollectionChannelData2
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common_views.channel_avatar.CollectionChannelAvatarItem
import com.gartatro.android.groupmembersview.adapter.MemberPanelThumbnailItem
import javax.inject.Inject
import timber.log.Timber

class CreateCollectionPresenterImpl @Inject constructor(
    private val createCollectionRepository: CreateCollectionRepository,
    private val contentBuilder: CollectionChannelsContentBuilder,
    private val collectionOpenGroupMembersPresenterDelegate: CollectionOpenGroupMembersPresenterDelegate,
    private val commandsBuilder: CreateCollectionCommandsBuilder,
    private val createCollectionBroadcastPublisher: BroadcastPublisher,
    private val collectionDataValidator: CollectionDataValidator,
    private val collectionDataValidatorPresenterDelegate: CollectionDataValidatorPresenterDelegate
) : GenericPresenterImpl<CreateCollectionView>(), CreateCollectionPresenter {

    /**
     * Baseline for unsaved-changes detection. State is compared with this by value, so typing a
     * name and clearing it again counts as no change.
     */
    private val defaultCreateCollectionState = CreateCollectionQuery("", emptyList(), false)

    private var createCollectionState = defaultCreateCollectionState

    /**
     * Delegates attach before the first render. State lives in the presenter, so a re-attached
     * view is redrawn with the current channels.
     */
    override fun attach(view: CreateCollectionView) {
        super.attach(view)
        collectionDataValidatorPresenterDelegate.attach(view)
        collectionOpenGroupMembersPresenterDelegate.attach(view)
        updateView()
    }

    /**
     * Delegates detach before the base presenter releases the view.
     */
    override fun detach() {
        collectionDataValidatorPresenterDelegate.detach()
        collectionOpenGroupMembersPresenterDelegate.detach()
        super.detach()
    }

    override fun onCollectionNameChanged(collectionName: String) {
        createCollectionState = createCollectionState.copy(collectionName = collectionName)
        collectionDataValidatorPresenterDelegate.onCollectionNameChanged(collectionName)
    }

    override fun onAddToFavoritesSwitchChanged(isChecked: Boolean) {
        createCollectionState = createCollectionState.copy(isFavorite = isChecked)
    }

    override fun onCreateCollectionClicked() {
        view?.showProgress()
        // The repository call is chained after validation, so no create request is sent while the
        // name fails validation. Progress is shown before validation starts.
        collectionDataValidator.validateCollectionName(createCollectionState.collectionName)
            .andThen(createCollectionRepository.createCollection(createCollectionState))
            .execute(subscriptionContainer = disposables, onSuccess = {
                Timber.d("Collection created successfully")
                createCollectionBroadcastPublisher.publish(
                    BroadcastAction(BroadcastIntentActions.CREATE_COLLECTION_EVENT, true)
                )
                view?.showCollectionWasCreatedMessage()
                view?.exit()
            }, onError = this::handleCreateCollectionError, onComplete = {
                view?.hideProgress()
            })
    }

    private fun handleCreateCollectionError(error: Throwable) {
        Timber.e(error)
        when (error) {
            is CollectionDataError -> {
                // The delegate gets the validation error before the generic invalid-data message
                // is shown.
                collectionDataValidatorPresenterDelegate.handleCollectionDataError(error)
                view?.showCollectionDataNotValidError()
            }
            else -> {
                view?.showGeneralError()
            }
        }
    }

    override fun onBackPressed() {
        if (isConfirmationRequired()) {
            view?.showDiscardChangesConfirmationDialog()
        } else {
            onDiscardChangesConfirmed()
        }
    }

    override fun onDiscardChangesConfirmed() {
        view?.exit()
    }

    override fun onAddChannelButtonClicked() {
        // Passes the current channels as a fresh set together with the name typed so far.
        view?.openCollectionAddChannelsScreen(createCollectionState.channels.toMutableSet(), createCollectionState.collectionName)
    }

    /**
     * Edits a copy and then replaces the state, so the list held by the previous state is never
     * mutated. Every change to the channels re-renders the avatar and grid.
     */
    private fun updateChannelsList(updateList: (MutableList<CollectionChannelLocalView>) -> Unit) {
        val list = createCollectionState.channels.toMutableList()
        updateList(list)
        createCollectionState = createCollectionState.copy(channels = list)
        updateView()
    }

    override fun addChannels(channels: List<CollectionChannelLocalView>) {
        // Drops channels already in the collection, judged by equality, and prepends the rest in
        // their given order. For example, [A, B] plus [B, C, D] gives [C, D, A, B].
        val list = channels.minus(createCollectionState.channels)
        updateChannelsList { it.addAll(0, list) }
    }

    override fun onChannelClicked(channelKey: ChannelKey) {
        view?.openProfileActivity(channelKey)
    }

    override fun onMembersListClicked(channelKey: ChannelKey) {
        collectionOpenGroupMembersPresenterDelegate.onOpenGroupMembers(channelKey)
    }

    override fun onCommand(command: Command<out CreateCollectionCommandContract>) {
        // Only successful command results are handled here.
        command.asSingle()
            .execute(subscriptionContainer = disposables, onSuccess = { handleCommandResult(it) })
    }

    private fun handleCommandResult(commandContract: CreateCollectionCommandContract) {
        // The sheet is closed before any result is acted on, including Options, which opens a new
        // command sheet.
        view?.dismissBottomSheet()
        when (commandContract) {
            is CreateCollectionCommandContract.Options -> {
                showChannelOptions(commandContract)
            }
            is CreateCollectionCommandContract.RemoveChannel -> {
                removeChannel(commandContract.channel.channelKey)
            }
        }
    }

    private fun showChannelOptions(commandContract: CreateCollectionCommandContract) {
        val channel = commandContract.channel
        view?.showCollectionChannelCommands(
            commandsBuilder.buildSecondaryCommands(CreateCollectionCommandsBuilder.Data(channel)),
            ChannelInfoFacadeImpl(
                channel.channelKey,
                channel.description,
                channel.imageUrl,
                channel.isPrivate ?: false,
                channel.name,
                channel.isFavorite,
                channel.isOnline
            )
        )
    }

    private fun removeChannel(channelKey: ChannelKey) {
        // Removes every entry with this key, not only the first.
        updateChannelsList { list ->
            list.removeAll { it.channelKey == channelKey }
        }
    }

    private fun isConfirmationRequired(): Boolean {
        return createCollectionState != defaultCreateCollectionState
    }

    private fun updateView() {
        view?.let { v ->
            val channels = createCollectionState.channels
            v.showAvatar(buildCollectionAvatarData(channels))
            v.showContent(buildCollectionChannelItemView(channels))
        }
    }

    private fun buildCollectionChannelItemView(channels: List<CollectionChannelLocalView>): List<FlexGridItem> {
        return contentBuilder.create(
            CollectionChannelsData2(channels.map { it.toCollectionChannelData2() }, false)
        )
    }

    private fun CollectionChannelLocalView.toCollectionChannelData2(): CollectionChannelData2 {
        return CollectionChannelData2(
            channelKey,
            name,
            imageUrl,
            channelFullName,
            commandsBuilder.buildPrimaryCommands(CreateCollectionCommandsBuilder.Data(this)),
            hasNewMoments,
            hasNewPosts,
            memberItems = members.map { MemberPanelThumbnailItem(it.channelKey, it.imageUrl) })
    }

    private fun buildCollectionAvatarData(channels: List<CollectionChannelLocalView>): CollectionChannelAvatarItem {
        // The collection has no key or name until it is created, so the avatar uses empty
        // placeholders and is built from the chosen channels.
        val key: ChannelKey = CollectionChannelKey("")
        return CollectionChannelAvatarItem(
            key,
            "",
            channels.size,
            channels.map { chan ->
                SimpleChannelView(chan.channelKey, chan.name, "", chan.isOnline, chan.imageUrl)
            }
        )
    }
}
