/*
 * Implements the view side of a post feed item presenter on top of a host Fragment. Adapter view
 * events are passed to the presenter, and the presenter's requests are carried out here by
 * starting activities, launching the posting flows, or showing snackbars, toasts, alerts and
 * bottom sheets. init must run before anything else: it injects the command view builders, stores
 * the presenter, fragment and request code provider, and attaches itself to the presenter, while
 * destroy detaches it again. Share and edit flows are started with request codes and come back
 * through onActivityResult, which reads the result and hands the key to the presenter. Each bottom
 * sheet is kept in its own field so that its matching dismiss method can close it.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.gartatro.android.CommonUiApi
import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.app.R
import com.gartatro.android.app.common.fullscreen_video.DefaultFullscreenVideoActivity
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.ChannelProfile
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.hashtagposts.HashtagPostsActivity
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands.GartatroPostFeedItemCommandViewBuilder
import com.gartatro.android.app.features.map_ui.MapUiComponentHolder
import com.gartatro.android.app.features.map_ui.MapUiFeatureApi
import com.gartatro.android.app.features.post.model.EditPostData
import com.gartatro.android.app.features.post.model.OriginPostData
import com.gartatro.android.app.features.post.related.commands.complaint.ComplaintCommandViewBuilder
import com.gartatro.android.app.features.post.related.view.UserToPostRelation
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiApi
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiComponentHolder
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.complaint.ComplaintEntityCommandContract
import com.gartatro.android.common.extensions.showSnackBar
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.utils.stringFrom
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItemNoKey
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemViewEventContext
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemViewDelegate
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract
import com.gartatro.android.delegates.dialogs.BottomSheetChannelInfo
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory

import javax.inject.Inject

class GartatroPostFeedItemViewDelegateImpl : GartatroPostFeedItemViewDelegate {

    /**
     * Filled by appComponentApi.inject(this) in init; reading it before init throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var postCommandsViewBuilder: GartatroPostFeedItemCommandViewBuilder
    @Inject
    lateinit var complaintCommandViewBuilder: ComplaintCommandViewBuilder

    /**
     * Each feature API is fetched from its holder only on first use and then cached by the lazy
     * delegate.
     */
    private val postingUiApi: PostingUiApi by lazy { PostingUiComponentHolder.get() }
    private val mapUiApi: MapUiFeatureApi by lazy { MapUiComponentHolder.get() }
    private val commonUiApi: CommonUiApi by lazy { CommonUiComponentHolder.get() }
    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }
    /**
     * Built on first use from the fragment's context, so the fragment must be attached when a
     * dialog is first requested, or requireContext throws; the factory created then is reused by
     * every later call.
     */
    private val dialogFactory: GenericActionDialogFactory by lazy {
        commonUiApi.genericActionDialogFactory.create(
            fragment.requireContext()
        )
    }

    /**
     * presenter, fragment and requestCodeProvider are set only in init; requestCodeProvider stays
     * unset when init receives null, and openSharePost and openEditPost need it set.
     */
    private lateinit var presenter: GartatroPostFeedItemPresenter
    private lateinit var fragment: Fragment
    private lateinit var requestCodeProvider: GartatroPostFeedItemViewDelegate.RequestCodeProvider

    /**
     * References to the sheets and the progress dialog currently shown by this delegate; each one
     * is null once its dismiss method has run, or before it is first shown.
     */
    private var optionsBottomSheetDialog: Dialog? = null
    private var complaintUserBottomSheetDialog: Dialog? = null
    private var complaintPostBottomSheetDialog: Dialog? = null
    private var sharePostBottomSheetDialog: Dialog? = null
    private var progressDialog: AlertDialog? = null

    override fun init(
        presenter: GartatroPostFeedItemPresenter,
        fragment: Fragment,
        requestCodeProvider: GartatroPostFeedItemViewDelegate.RequestCodeProvider?
    ) {
        // Injection comes first so the lateinit builders exist before the presenter can call back
        // into this view.
        appComponentApi.inject(this)
        this.presenter = presenter
        this.fragment = fragment
        // A null provider is not stored, which leaves the lateinit field uninitialized;
        // onActivityResult checks for this with isInitialized.
        requestCodeProvider?.let { this.requestCodeProvider = it }
        // Attaching last means any presenter callback triggered by attachment finds presenter and
        // fragment already set.
        presenter.attachGartatroPostFeedItemView(this)
    }
    /**
     * Pure dispatch: each event type is unpacked, and its fields are handed unchanged to one
     * presenter method, with no state kept here.
     */
    override fun onViewEvent(eventContext: GartatroPostFeedItemViewEventContext) {
        when (eventContext) {
            is GartatroPostFeedItemViewEventContext.ChannelProfile -> {
                presenter.onChannelProfileClicked(eventContext.channelKey)
            }
            is GartatroPostFeedItemViewEventContext.Comments -> {
                presenter.onCommentsClicked(eventContext.postKey, eventContext.isExpandedCaption)
            }
            is GartatroPostFeedItemViewEventContext.Follow -> {
                presenter.onFollowClicked(eventContext.channelName, eventContext.channelKey)
            }
            is GartatroPostFeedItemViewEventContext.CancelFollowRequest -> {
                presenter.onCancelFollowClicked(eventContext.userKey)
            }
            is GartatroPostFeedItemViewEventContext.Like -> {
                presenter.onLikeStateChanged(eventContext.postKey, eventContext.isLiked)
            }
            is GartatroPostFeedItemViewEventContext.LikedList -> {
                presenter.onLikedListClicked(eventContext.postKey)
            }
            is GartatroPostFeedItemViewEventContext.SharedList -> {
                presenter.onSharedListClicked(eventContext.postKey)
            }
            is GartatroPostFeedItemViewEventContext.Location -> {
                presenter.onLocationClicked(eventContext.coordinates)
            }
            is GartatroPostFeedItemViewEventContext.Options -> {
                presenter.onOptionsClicked(eventContext.post)
            }
            is GartatroPostFeedItemViewEventContext.MediaLongTap -> {
                presenter.onMediaLongTap(eventContext.post)
            }
            is GartatroPostFeedItemViewEventContext.Share -> {
                presenter.onShareClicked(eventContext.post)
            }
            is GartatroPostFeedItemViewEventContext.Tag -> {
                presenter.onTagClicked(eventContext.tagClickType, eventContext.tag)
            }
            is GartatroPostFeedItemViewEventContext.Fullscreen -> {
                presenter.onFullscreenClicked(eventContext.media)
            }
        }
    }

    /**
     * Only the progress dialog is closed here; the bottom sheets are closed only by their own
     * dismiss methods.
     */
    override fun destroy() {
        presenter.detachGartatroPostFeedItemView()
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Both profile openers build the same ProfileActivity intent and differ only in the channel
     * key type, group or user.
     */
    override fun openGroupProfile(groupKey: String) {
        fragment.startActivity(
            ProfileActivity.createIntent(
                fragment.requireContext(),
                GroupChannelKey(groupKey)
            )
        )
    }

    override fun openUserProfile(userKey: String) {
        fragment.startActivity(
            ProfileActivity.createIntent(
                fragment.requireContext(),
                UserChannelKey(userKey)
            )
        )
    }

    /**
     * The share result comes back to onActivityResult under sharePostRequestCode.
     */
    override fun openSharePost(originPostData: OriginPostData) {
        postingUiApi.launcher.launchSharePost(
            fragment,
            originPostData,
            requestCodeProvider.sharePostRequestCode
        )
    }

    /**
     * Results other than RESULT_OK are ignored, as is everything when no provider was given. For
     * example, an OK result with sharePostRequestCode reads the shared channel key, and if that
     * read gives null the presenter is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(resultCode == Activity.RESULT_OK && ::requestCodeProvider.isInitialized) {
            if (requestCode == requestCodeProvider.sharePostRequestCode) {
                postingUiApi.launcher.readSharedPostChannelKey(data)?.let { channelKey ->
                    presenter.onPostShared(channelKey)
                }
            } else if (requestCode == requestCodeProvider.editPostRequestCode) {
                // The method reference passes the non-null edited post key straight to
                // presenter.onPostEdited.
                postingUiApi.launcher.readEditedPostKey(data)?.let(presenter::onPostEdited)
            }
        }
    }

    /**
     * The cast throws ClassCastException for any ChannelInfoFacade that is not a ChannelProfile.
     */
    override fun openProfile(channelInfoFacade: ChannelInfoFacade) {
        ProfileActivity.start(
            fragment.requireContext(),
            channelInfoFacade as ChannelProfile
        )
    }

    override fun openHashTag(tag: String) {
        HashtagPostsActivity.start(
            fragment.requireContext(),
            tag
        )
    }

    override fun openMap(coordinates: Coordinates) {
        mapUiApi.mapActivityLauncher.showMapOnTabIfPossible(coordinates)
    }

    /**
     * The group and user variants differ only in what the snackbar button does: it asks the
     * presenter to open the group or the user profile.
     */
    override fun showGroupFollowedMessage(channelName: String, groupKey: String) {
        showFollowedMessage(channelName) {
            presenter.onOpenGroupProfile(groupKey)
        }
    }
    override fun showUserFollowedMessage(channelName: String, userKey: String) {
        showFollowedMessage(channelName) {
            presenter.onOpenUserProfile(userKey)
        }
    }

    /**
     * Each elvis return leaves silently when the fragment has no view, activity or context, so no
     * snackbar appears for a detached fragment; the button asks the presenter to open the
     * requester's profile.
     */
    override fun showUserFollowRequestSentMessage(channelName: String, userKey: String) {
        val rootView = fragment.view ?: return
        val ctx = fragment.activity ?: return
        val message = fragment.context?.getString(
            R.string.toast_follow_request_sent,
            channelName
        ) ?: return
        rootView.showSnackBar(
           ctx,
           message,
           buttonAction = {
               presenter.onOpenUserProfile(userKey)
           },
           gravity = Gravity.TOP
       )
    }

    /**
     * Shared by both followed messages; the same detached-fragment guards apply, and the caller's
     * action becomes the snackbar button handler.
     */
    private fun showFollowedMessage(channelName: String, action: (View) -> Unit) {
        val rootView = fragment.view ?: return
        val ctx = fragment.activity ?: return
        val message = fragment.context?.getString(R.string.toast_followed_user, channelName) ?: return
        rootView.showSnackBar(
            ctx,
            message,
            buttonAction = action,
            gravity = Gravity.TOP
        )
    }

    /**
     * context?. makes this a no-op when the fragment is detached.
     */
    override fun showNoConnectionError() {
        fragment.context?.showNoConnectionAlert()
    }

    /**
     * Unlike the toasts, this uses requireContext, so it throws if the fragment is detached.
     */
    override fun showThankYouForComplaintMessage() {
        dialogFactory.showInfoDialog(
            fragment.requireContext().stringFrom(R.string.main_feed_story_options_report_title),
            fragment.requireContext().stringFrom(R.string.main_feed_story_options_report_message)
        )
    }

    /**
     * The error toast shows at the bottom, while the saved and unsaved toasts show at the top.
     */
    override fun showGeneralError() {
        fragment.context?.toast(
            messageResId = R.string.general_error_something_wrong,
            gravity = Gravity.BOTTOM,
            toastType = ToastType.ERROR
        )
    }

    /**
     * Both list openers start the same activity; the UserToPostRelation value, LIKED or SHARED,
     * chooses which users are listed for the post.
     */
    override fun openLikedByList(postKey: String) {
        UsersRelatedToPostListActivity.start(
            fragment.requireContext(),
            UserToPostRelation.LIKED,
            postKey
        )
    }

    override fun openSharedList(postKey: String) {
        UsersRelatedToPostListActivity.start(
            fragment.requireContext(),
            UserToPostRelation.SHARED,
            postKey
        )
    }

    /**
     * Returns without starting anything when the fragment has no activity.
     */
    override fun openFullscreenVideo(url: String) {
        val ctx = fragment.activity ?: return
        ctx.startActivity(
            DefaultFullscreenVideoActivity.createIntent(
                fragment.requireContext(),
                url
            )
        )
    }

    /**
     * The sheet header shows the avatar as a USER channel and the given name, and a tapped command
     * goes to presenter.onOptionsCommand. A second call replaces the stored reference without
     * dismissing the earlier sheet.
     */
    override fun showOptionsCommands(
        commands: List<Command<out GartatroPostFeedItemCommandContract>>,
        avatarUrl: String,
        channelName: CharSequence
    ) {
        optionsBottomSheetDialog = dialogFactory.buildChannelCommandsBottomSheet(
            commands,
            postCommandsViewBuilder,
            commandClickListener = { presenter.onOptionsCommand(it) },
            bottomSheetChannelInfo = BottomSheetChannelInfo(
                RegularChannelAvatarItemNoKey(
                    imageUrl = avatarUrl,
                    type = ChannelKey.Type.USER
                ),
                channelName
            )
        ).also {
            it.show()
        }
    }

    /**
     * Safe to call when nothing is showing, since the null check skips dismiss.
     */
    override fun dismissOptionsCommands() {
        optionsBottomSheetDialog?.dismiss()
        optionsBottomSheetDialog = null
    }

    /**
     * Only the positive button reaches the presenter; cancelling calls nothing here.
     */
    override fun showBlockUserConfirmation(userKey: String) {
        fragment.context?.showConfirmAlert(
            titleResId = R.string.main_channel_block_channel_confirmation_title,
            messageResId = R.string.main_channel_block_channel_confirmation_message,
            positiveButtonLabelResId = R.string.general_action_block,
            negativeButtonLabelResId = R.string.general_action_cancel,
            positiveAction = {
                presenter.onBlockConfirmed(userKey)
            }
        )
    }

    /**
     * The user and post complaint sheets share complaintCommandViewBuilder and differ only in
     * which presenter callback receives the tapped command.
     */
    override fun showComplaintUserCommands(
        commands: List<Command<out ComplaintEntityCommandContract>>,
        avatarUrl: String,
        channelName: CharSequence
    ) {
        complaintUserBottomSheetDialog = dialogFactory.buildChannelCommandsBottomSheet(
            commands,
            complaintCommandViewBuilder,
            commandClickListener = { presenter.onComplaintUserCommand(it) },
            bottomSheetChannelInfo = BottomSheetChannelInfo(
                RegularChannelAvatarItemNoKey(
                    imageUrl = avatarUrl,
                    type = ChannelKey.Type.USER
                ),
                channelName
            )
        ).also {
            it.show()
        }
    }

    override fun dismissComplaintUserCommands() {
        complaintUserBottomSheetDialog?.dismiss()
        complaintUserBottomSheetDialog = null
    }

    /**
     * Stored in its own field so dismissComplaintPostCommands closes this sheet and not the user
     * complaint sheet.
     */
    override fun showComplaintPostCommands(
        commands: List<Command<out ComplaintEntityCommandContract>>,
        avatarUrl: String,
        channelName: CharSequence
    ) {
        complaintPostBottomSheetDialog = dialogFactory.buildChannelCommandsBottomSheet(
            commands,
            complaintCommandViewBuilder,
            commandClickListener = { presenter.onComplaintPostCommand(it) },
            bottomSheetChannelInfo = BottomSheetChannelInfo(
                RegularChannelAvatarItemNoKey(
                    imageUrl = avatarUrl,
                    type = ChannelKey.Type.USER
                ),
                channelName
            )
        ).also {
            it.show()
        }
    }

    /**
     * Share commands use the same view builder as the options sheet, but taps go to
     * presenter.onShareCommand.
     */
    override fun showShareCommands(
        commands: List<Command<out GartatroPostFeedItemCommandContract.Share>>,
        avatarUrl: String,
        channelName: String
    ) {
        sharePostBottomSheetDialog = dialogFactory.buildChannelCommandsBottomSheet(
            commands,
            postCommandsViewBuilder,
            commandClickListener = { presenter.onShareCommand(it) },
            bottomSheetChannelInfo = BottomSheetChannelInfo(
                RegularChannelAvatarItemNoKey(
                    imageUrl = avatarUrl,
                    type = ChannelKey.Type.USER
                ),
                channelName
            )
        ).also {
            it.show()
        }
    }

    override fun dismissShareCommands() {
        sharePostBottomSheetDialog?.dismiss()
        sharePostBottomSheetDialog = null
    }

    override fun dismissComplaintPostCommands() {
        complaintPostBottomSheetDialog?.dismiss()
        complaintPostBottomSheetDialog = null
    }

    override fun showLinkCopiedMessage() {
        fragment.context?.toast(R.string.main_channel_post_share_copy_toast_copied)
    }

    /**
     * Any earlier progress dialog is dismissed before a new one is built, so at most one is held.
     */
    override fun showProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = dialogFactory.buildProgressDialog()
        progressDialog?.show()
    }

    override fun hideProgressDialog() {
        // hide keeps the dialog object in the field; the next showProgressDialog or destroy
        // dismisses it.
        progressDialog?.hide()
    }

    /**
     * The edited post key comes back through onActivityResult under editPostRequestCode.
     */
    override fun openEditPost(editPostData: EditPostData) {
        postingUiApi.launcher.launchEditPost(
            fragment,
            editPostData,
            requestCodeProvider.editPostRequestCode
        )
    }

    override fun showPostSavedMessage() {
        fragment.context?.toast(
            messageResId = R.string.main_feed_post_saved_toast_message,
            gravity = Gravity.TOP
        )
    }

    override fun showPostUnSavedMessage() {
        fragment.context?.toast(
            messageResId = R.string.main_feed_post_unsaved_toast_message,
            gravity = Gravity.TOP
        )
    }

    /**
     * The message and button label are read through context?., and the presenter hears only about
     * confirmed deletes.
     */
    override fun showDeletPostConformation(postKey: String) {
        fragment.context?.showConfirmAlert(
            message = fragment.context?.getString(R.string.posting_confirmation_message_delete_post),
            positiveButtonLabel =  fragment.context?.getString(R.string.general_action_delete),
            positiveAction = {
                presenter.onPostDeleteConfirmed(postKey)
            }
        )
    }
}
