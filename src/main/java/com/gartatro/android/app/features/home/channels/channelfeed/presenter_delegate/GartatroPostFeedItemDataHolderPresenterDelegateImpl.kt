/*
 * Presenter logic for one post in a feed: it turns taps and menu choices on the item into either
 * navigation calls on the attached view or change objects committed to a data holder. Option,
 * share and complaint menus are built by command factories and shown on the view. Chosen commands
 * are dispatched by their contract type: simple ones become data-holder changes, and the rest run
 * as Rx singles wrapped in a progress dialog. Results come back through the data holder's state
 * stream, which becomes toast-style messages or error screens. Two pieces of state are set from
 * outside, the view and the data holder, and every use of either is null-safe. So calls made
 * before attach or setDataHolder, or after detach, are silently dropped.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate

import android.net.Uri

import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands.GartatroPostFeedItemCommandFactory
import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.features.post.model.EditPostData
import com.gartatro.android.app.features.post.model.EditPostMedia
import com.gartatro.android.app.features.post.model.GartatroChannelKey
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.app.features.post.model.OriginPostData
import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.post.related.commands.complaint.post.PostComplaintPostCommandFactory
import com.gartatro.android.app.features.post.related.commands.complaint.user.PostComplaintUserCommandFactory
import com.gartatro.android.app.features.profile.repository.UserInfoRepository
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.complaint.ComplaintEntityCommandContract
import com.gartatro.android.comments.PostCommentsProcessorProvider
import com.gartatro.android.common.FollowUserStatus
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common.tags.TagClickType
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemDataHolderPresenterDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemView
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract
import com.gartatro.android.data_holder.DataHolderChangeProcessor
import com.gartatro.android.data_holder.DataHolderState
import com.gartatro.android.utils.MediaModelUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

/**
 * Implements the feed-item delegate contract and RxContext, whose launch and launchOnMainThread
 * helpers run every asynchronous step below. It holds no post state of its own; each handler
 * receives the post or key it needs.
 */
class GartatroPostFeedItemDataHolderPresenterDelegateImpl @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val commentsProcessor: PostCommentsProcessorProvider,
    private val postCommandFactory: GartatroPostFeedItemCommandFactory,
    private val complaintUserCommandFactory: PostComplaintUserCommandFactory,
    private val complaintPostCommandFactory: PostComplaintPostCommandFactory,
    schedulersProvider: SchedulersProvider
) : GartatroPostFeedItemDataHolderPresenterDelegate, RxContext {
    /**
     * Required by RxContext; the helpers inherited from it use this container and the schedulers
     * provider below.
     */
    override val rxDisposables = CompositeDisposable()
    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider

    /**
     * Set by attach and cleared by detach. Because every use goes through ?., events that arrive
     * while no view is attached do nothing, including async results that finish after detach.
     */
    private var view: GartatroPostFeedItemView? = null
    /**
     * Null until setDataHolder is called, so any commit made earlier is dropped rather than
     * queued.
     */
    private var dataHolderChangeProcessor: DataHolderChangeProcessor<GartatroPostDataChange>? = null
    /**
     * Like and unlike changes pass through this subject instead of being committed directly, so
     * the filter in init can act on them.
     */
    private val likesQueue = PublishSubject.create<GartatroPostDataChange>()

    init {
        // The subscription starts at construction, and a PublishSubject does not replay. A like
        // sent before setDataHolder is therefore consumed and lost. distinctUntilChanged drops
        // only back-to-back equal changes, as judged by the change's equals. For example,
        // Like(p1), Like(p1) commits once, while Like(p1), UnLike(p1), Like(p1) commits three
        // times.
        likesQueue.distinctUntilChanged().launch(onNext = {
            dataHolderChangeProcessor?.commit(it)
        })
    }

    override fun attachGartatroPostFeedItemView(view: GartatroPostFeedItemView) {
        this.view = view
    }

    override fun detachGartatroPostFeedItemView() {
        this.view = null
    }

    override fun onChannelProfileClicked(channelKey: GartatroChannelKey) {
        // Only group and user keys lead anywhere; any other key type is ignored.
        if (channelKey is GartatroChannelKey.GroupKey) {
            view?.openGroupProfile(channelKey.value)
        } else if (channelKey is GartatroChannelKey.UserKey) {
            view?.openUserProfile(channelKey.value)
        }
    }

    override fun onCommentsClicked(postKey: String, isExpandedCaption: Boolean) {
        // Goes through the comments processor rather than the view, so it does not depend on a
        // view being attached.
        commentsProcessor.get().showCommentsView(postKey, isExpandedCaption)
    }

    override fun onLikedListClicked(postKey: String) {
        view?.openLikedByList(postKey)
    }

    override fun onSharedListClicked(postKey: String) {
        view?.openSharedList(postKey)
    }

    override fun onLocationClicked(coordinates: Coordinates) {
        view?.openMap(coordinates)
    }

    override fun onFullscreenClicked(media: GartatroPostMedia) {
        // A video opens the URL of the variant chosen by findLargestVideo. Images have no
        // fullscreen action here.
        when (media) {
            is GartatroPostMedia.Video -> {
                view?.openFullscreenVideo(MediaModelUtils.findLargestVideo(media.mediaVariants).url)
            }
            is GartatroPostMedia.Image -> {
            }
        }
    }

    override fun onPostDeleteConfirmed(postKey: String) {
        // Reached only from the delete confirmation. The DeletePost menu command just shows that
        // confirmation and commits nothing itself.
        dataHolderChangeProcessor?.commit(GartatroPostDataChange.Delete(postKey))
    }

    override fun onOptionsClicked(post: GartatroPost) {
        openOptions(post)
    }

    override fun onMediaLongTap(post: GartatroPost) {
        openOptions(post)
    }

    private fun openOptions(post: GartatroPost) {
        // Ownership is checked against the shareData user's key when shareData exists, else
        // against the post author's key. The two conditions are complementary, so exactly one menu
        // is chosen.
        if (!userInfoRepository.isPersonal(post.getUserKeyForCommands()))
            showForeignPostCommands(post)
        else if (userInfoRepository.isPersonal(post.getUserKeyForCommands()))
            showPersonalPostCommands(post)
    }

    private fun showForeignPostCommands(post: GartatroPost) {
        // Every user field comes from the shareData-aware helpers below. The admin flag is false
        // when the post has no group.
        val data = GartatroPostFeedItemCommandFactory.ForeignPostOptionsCommandsData(
            post.postKey,
            post.isSaved,
            post.getUserKeyForCommands(),
            post.getUserNameForCommands(),
            post.getUserAvatarUrlForCommands(),
            post.getFollowUserStatusForCommands(),
            post.getIsBlockingUserForCommands(),
            post.group?.amIAdmin ?: false
        )
        view?.showOptionsCommands(
            postCommandFactory.createForeignPostOptionsCommands(data),
            post.getUserAvatarUrlForCommands(),
            post.getUserNameForCommands()
        )
    }

    private fun showPersonalPostCommands(post: GartatroPost) {
        // Tracks whether the shared-post menu was actually shown. showOptionsCommands returns a
        // non-null Unit only when a view is attached, so the flag stays false otherwise. In that
        // case the fallback branch also runs, but it shows nothing either.
        var isInitialized = false
        post.shareData?.let { sharedPostData ->
            val data = GartatroPostFeedItemCommandFactory.PersonalSharedPostOptionsCommandsData(
                post,
                sharedPostData.user.userKey.value,
                sharedPostData.user.userName,
                sharedPostData.userAvatarUrl
            )
            view?.showOptionsCommands(
                postCommandFactory.createPersonalSharedPostOptionsCommands(data),
                sharedPostData.userAvatarUrl.orEmpty(),
                sharedPostData.user.userName
            )?.let { isInitialized = true }
        }
        // Posts without shareData get the origin-post menu, which also carries the saved and
        // commenting-enabled flags.
        if (!isInitialized) {
            val data = GartatroPostFeedItemCommandFactory.PersonalOriginPostOptionsCommandsData(
                post,
                post.isSaved,
                post.user.userKey.value,
                post.user.userName,
                post.userAvatarUrl,
                post.isCommentingEnabled
            )
            view?.showOptionsCommands(
                postCommandFactory.createPersonalOriginPostOptionsCommands(data),
                post.userAvatarUrl.orEmpty(),
                post.user.userName
            )
        }
    }

    /**
     * Each helper prefers the shareData value and falls back to the post's own. An avatar that is
     * null in both places becomes an empty string.
     */
    private fun GartatroPost.getUserAvatarUrlForCommands(): String {
        return (this.shareData?.userAvatarUrl ?: this.userAvatarUrl).orEmpty()
    }

    private fun GartatroPost.getUserKeyForCommands(): String {
        return this.shareData?.user?.userKey?.value ?: this.user.userKey.value
    }

    private fun GartatroPost.getUserNameForCommands(): String {
        return this.shareData?.user?.userName ?: this.user.userName
    }

    /**
     * May be null when neither source has a status; the factory receives it unchanged.
     */
    private fun GartatroPost.getFollowUserStatusForCommands(): FollowUserStatus? {
        return this.shareData?.followUserStatus ?: this.followUserStatus
    }

    private fun GartatroPost.getIsBlockingUserForCommands(): Boolean {
        return this.shareData?.isBlockingUser ?: this.isBlockingUser
    }

    override fun onFollowClicked(channelName: String, channelKey: GartatroChannelKey) {
        if(channelKey is GartatroChannelKey.UserKey) {
            dataHolderChangeProcessor?.commit(GartatroPostDataChange.Follow(channelKey.value))
        } else if(channelKey is GartatroChannelKey.GroupKey) {
            // The group name travels with the change so that handleDataPushed can show it in the
            // followed message without a lookup.
            dataHolderChangeProcessor?.commit(GartatroPostDataChange.FollowGroup(channelKey.value, channelName))
        }
    }

    override fun onLikeStateChanged(postKey: String, liked: Boolean) {
        // Both outcomes go to likesQueue, so rapid repeated taps of the same state are collapsed
        // before committing.
        if (liked) {
            likesQueue.onNext(GartatroPostDataChange.Like(postKey))
        } else {
            likesQueue.onNext(GartatroPostDataChange.UnLike(postKey))
        }
    }

    override fun onCancelFollowClicked(userKey: GartatroChannelKey.UserKey) {
        dataHolderChangeProcessor?.commit(GartatroPostDataChange.CancelFollowRequest(userKey.value))
    }

    override fun onOptionsCommand(command: Command<out GartatroPostFeedItemCommandContract>) {
        // The menu is closed before any branch runs, including branches that then open another
        // sheet or dialog.
        view?.dismissOptionsCommands()
        when (val contract = command.contract) {
            is GartatroPostFeedItemCommandContract.FollowUser -> {
                dataHolderChangeProcessor?.commit(GartatroPostDataChange.Follow(contract.userKey))
            }
            is GartatroPostFeedItemCommandContract.UnFollowUser -> {
                dataHolderChangeProcessor?.commit(GartatroPostDataChange.UnFollow(contract.userKey.value))
            }
            is GartatroPostFeedItemCommandContract.CancelFollowUserRequest -> {
                dataHolderChangeProcessor?.commit(GartatroPostDataChange.CancelFollowRequest(contract.userKey.value))
            }
            is GartatroPostFeedItemCommandContract.SavePost -> {
                dataHolderChangeProcessor?.commit(GartatroPostDataChange.Save(contract.postKey))
            }
            is GartatroPostFeedItemCommandContract.UnSavePost -> {
                dataHolderChangeProcessor?.commit(GartatroPostDataChange.UnSave(contract.postKey))
            }
            is GartatroPostFeedItemCommandContract.BlockUser -> {
                // Blocking commits nothing here. It only asks for confirmation, and the Block
                // change is committed later in onBlockConfirmed.
                launchOnMainThread {
                    view?.showBlockUserConfirmation(contract.userKey)
                }
            }
            is GartatroPostFeedItemCommandContract.UnBlockUser -> {
                dataHolderChangeProcessor?.commit(GartatroPostDataChange.UnBlock(contract.userKey))
            }
            is GartatroPostFeedItemCommandContract.EnableCommenting -> {
                dataHolderChangeProcessor?.commit(GartatroPostDataChange.EnableCommenting(contract.postKey))
            }
            is GartatroPostFeedItemCommandContract.DisableCommenting -> {
                dataHolderChangeProcessor?.commit(GartatroPostDataChange.DisableCommenting(contract.postKey))
            }
            is GartatroPostFeedItemCommandContract.DeletePost -> {
                view?.showDeletPostConformation(contract.postKey)
            }
            is GartatroPostFeedItemCommandContract.ReportPost -> {
                showComplaintPostCommands(
                    contract.postKey,
                    contract.userName,
                    contract.userAvatarUrl
                )
            }
            is GartatroPostFeedItemCommandContract.ReportUser -> {
                showComplaintUserCommands(contract.userKey, contract.userName, contract.userAvatarUrl)
            }
            is GartatroPostFeedItemCommandContract.EditPost -> {
                openEditPost(contract.post)
            }
            else -> {
                // Any contract not matched above is executed by its own single. The progress
                // dialog is shown on subscribe and hidden in finally, so it closes on both success
                // and error. The success value is ignored, and errors are mapped by handleError.
                command.asSingle().launch(onSubscribe = { launchOnMainThread { view?.showProgressDialog() } },
                    onError = { handleError(it) },
                    finally = { launchOnMainThread { view?.hideProgressDialog() } })
            }
        }
    }

    override fun onBlockConfirmed(userKey: String) {
        dataHolderChangeProcessor?.commit(GartatroPostDataChange.Block(userKey))
    }

    private fun openEditPost(post: GartatroPost) {
        // Null caption and location name become empty strings. Address and terms have no source in
        // the post, so they are always empty. disableComments is the inverse of
        // isCommentingEnabled. Origin data is attached only for shared posts.
        view?.openEditPost(EditPostData(
            postId = post.postKey,
            caption = post.caption ?: "",
            location = post.location?.let { postLocation ->
                PostLocation(
                    coordinates = postLocation.coordinates,
                    name = postLocation.name ?: "",
                    address = "",
                    terms = emptyList()
                )
            },
            disableComments = !post.isCommentingEnabled,
            sharingAccess = post.sharingAccess,
            medias = post.medias.map { postMedia ->
                toEditPostMedia(postMedia)
            },
            originPostData = if (post.shareData != null) getOriginPostData(post) else null
        ))
    }

    private fun showComplaintUserCommands(userKey: String, userName: String, userAvatarUrl: String?) {
        // The chosen complaint command returns to onComplaintUserCommand.
        view?.showComplaintUserCommands(
            complaintUserCommandFactory.createComplaintUserChannelCommands(userKey),
            userAvatarUrl.orEmpty(),
            userName
        )
    }

    private fun showComplaintPostCommands(postKey: String, userName: String, userAvatarUrl: String?) {
        // The chosen complaint command returns to onComplaintPostCommand.
        view?.showComplaintPostCommands(
            complaintPostCommandFactory.createComplaintPostCommands(postKey),
            userAvatarUrl.orEmpty(),
            userName
        )
    }

    override fun onComplaintUserCommand(command: Command<out ComplaintEntityCommandContract>) {
        view?.dismissComplaintUserCommands()
        // Same progress handling as generic option commands, but success shows a thank-you
        // message.
        command.asSingle().launch(onSubscribe = { launchOnMainThread { view?.showProgressDialog() } },
            onSuccess = { launchOnMainThread { view?.showThankYouForComplaintMessage() } },
            onError = { handleError(it) },
            finally = { launchOnMainThread { view?.hideProgressDialog() } })
    }

    override fun onComplaintPostCommand(command: Command<out ComplaintEntityCommandContract>) {
        view?.dismissComplaintPostCommands()
        command.asSingle().launch(onSubscribe = { launchOnMainThread { view?.showProgressDialog() } },
            onSuccess = { launchOnMainThread { view?.showThankYouForComplaintMessage() } },
            onError = { handleError(it) },
            finally = { launchOnMainThread { view?.hideProgressDialog() } })
    }

    override fun setDataHolder(dataHolder: DataHolderChangeProcessor<GartatroPostDataChange>) {
        // Must be called before any commit can take effect. The same holder is also observed, so
        // results of committed changes flow back into handleDataHolderState.
        dataHolderChangeProcessor = dataHolder
        observeDataHolderState(dataHolder)
    }

    private fun observeDataHolderState(dataHolder: DataHolderChangeProcessor<GartatroPostDataChange>) {
        dataHolder.observeState().launch(onNext = { handleDataHolderState(it) })
    }

    private fun handleDataHolderState(dataHolderState: DataHolderState<GartatroPostDataChange>) {
        // Only failures and pushed changes produce UI feedback; every other state is ignored.
        when (dataHolderState) {
            is DataHolderState.Failed -> {
                handleError(dataHolderState.throwable)
            }
            is DataHolderState.Pushed -> {
                handleDataPushed(dataHolderState.change)
            }
            else -> {}
        }
    }

    private fun handleDataPushed(change: GartatroPostDataChange) {
        when (change) {
            is GartatroPostDataChange.Save -> {
                launchOnMainThread { view?.showPostSavedMessage() }
            }
            is GartatroPostDataChange.UnSave -> {
                launchOnMainThread { view?.showPostUnSavedMessage() }
            }
            is GartatroPostDataChange.Follow -> {
                // The followed user is fetched to pick the message. A private account yields
                // "request sent", a public one yields "followed".
                userInfoRepository.getUserById(change.userKey).launch(onSuccess = {
                    val userName = it.name.toString()
                    when (it.isPrivate) {
                        true -> view?.showUserFollowRequestSentMessage(userName, change.userKey)
                        false -> view?.showUserFollowedMessage(userName, change.userKey)
                    }
                })
            }
            is GartatroPostDataChange.FollowGroup -> {
                view?.showGroupFollowedMessage(change.groupName, change.groupKey)
            }
            else -> {}
        }
    }
    override fun handleError(throwable: Throwable) {
        // A missing connection gets its own message; every other throwable falls back to the
        // general error.
        if (throwable is GartatroException.NoConnectionException) {
            launchOnMainThread { view?.showNoConnectionError() }
        } else {
            launchOnMainThread { view?.showGeneralError() }
        }
    }

    override fun onShareClicked(post: GartatroPost) {
        showShareCommands(post)
    }

    private fun showShareCommands(post: GartatroPost) {
        // Header avatar and name use the same shareData-first rules as the options menu.
        view?.showShareCommands(
            postCommandFactory.createShareCommands(post),
            post.getUserAvatarUrlForCommands(),
            post.getUserNameForCommands()
        )
    }

    override fun onShareCommand(command: Command<out GartatroPostFeedItemCommandContract.Share>) {
        // The share sheet is dismissed as soon as the command subscribes, before its result is
        // known. ShareVia has no follow-up here.
        command.asSingle().launch(onSubscribe = { view?.dismissShareCommands() }, onSuccess = { contract ->
            when (contract) {
                is GartatroPostFeedItemCommandContract.Share.ShareToChannel -> {
                    view?.openSharePost(getOriginPostData(contract.post))
                }
                is GartatroPostFeedItemCommandContract.Share.ShareCopyLink -> {
                    view?.showLinkCopiedMessage()
                }
                is GartatroPostFeedItemCommandContract.Share.ShareVia -> {
                }
            }
        }, onError = { handleError(it) })
    }

    /**
     * Unlike the command helpers, this always uses the post's own author and never the shareData
     * user. Location is mapped as in openEditPost, and a missing group gives a null group name.
     */
    private fun getOriginPostData(post:GartatroPost): OriginPostData {
        return OriginPostData(
            post.postKey,
            post.user.userName,
            post.group?.groupName,
            post.caption ?: "",
            post.location?.let { gartatroPostLocation ->
                PostLocation(
                    gartatroPostLocation.coordinates,
                    gartatroPostLocation.name ?: "",
                    "",
                    listOf()
                )
            },
            post.timestamp,
            post.medias.map { media ->
                toEditPostMedia(media)
            })
    }

    private fun toEditPostMedia(postMedia: GartatroPostMedia): EditPostMedia {
        // An image uses the URL of the variant chosen by findSmallestImage and has no duration. A
        // video uses its preview URL and the duration of its first variant; first() throws
        // NoSuchElementException if the variant list is empty.
        return when (postMedia) {
            is GartatroPostMedia.Image -> {
                EditPostMedia(Uri.parse(MediaModelUtils.findSmallestImage(postMedia.mediaVariants).url), null)
            }
            is GartatroPostMedia.Video -> {
                EditPostMedia(Uri.parse(postMedia.preview.url), postMedia.mediaVariants.first().durationMs)
            }
        }
    }

    override fun onTagClicked(tagClickType: TagClickType, tag: String) {
        // User highlights and channel mentions are both resolved by a name lookup before opening a
        // profile. Hashtags open directly, and other tag types are ignored.
        if(tagClickType == TagClickType.RegularUserHighlight || tagClickType == TagClickType.ChannelMention) {
            userInfoRepository.getUserByName(tag).launch(onSuccess = { view?.openProfile(it) })
        } else if (tagClickType == TagClickType.Hashtag) {
            view?.openHashTag(tag)
        }
    }

    override fun onOpenGroupProfile(groupKey: String) {
        view?.openGroupProfile(groupKey)
    }

    override fun onOpenUserProfile(userKey: String) {
        view?.openUserProfile(userKey)
    }

    override fun onPostEdited(postKey: String) {
    }

    override fun onPostShared(postKey: String) {
    }

}
