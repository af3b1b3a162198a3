/*
 * Drives the comments screen for a single post. init asks the processor for an interactor for that
 * post, subscribes to its one-off events and to its combined post-and-comments stream, and then
 * requests the first load. Each stream emission is rebuilt into screen content, together with the
 * two expand/collapse flags held here. UI callbacks either forward to the interactor or open the
 * comment editor through the router. Menu actions arrive as GenericAction values and are
 * dispatched by their PostCommentActions id. All subscriptions are collected in disposables and
 * released on detach.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.presenter

import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.complaint.ComplaintRequestBody
import com.gartatro.android.comments.PostCommentsProcessor
import com.gartatro.android.comments.data.ClipboardManager
import com.gartatro.android.comments.impl.domain.BottomSheetDialogNavigator
import com.gartatro.android.comments.impl.domain.CommentId
import com.gartatro.android.comments.impl.domain.CommentViewOpenInfo
import com.gartatro.android.comments.impl.domain.CommentsResourceProvider
import com.gartatro.android.comments.impl.domain.PostCommentEvent
import com.gartatro.android.comments.impl.domain.PostCommentsContentBuilder
import com.gartatro.android.comments.impl.domain.PostCommentsContentBuilderData
import com.gartatro.android.comments.impl.domain.PostCommentsInteractor
import com.gartatro.android.comments.impl.domain.PostCommentsRouter
import com.gartatro.android.comments.impl.domain.ProfileNavigator
import com.gartatro.android.comments.impl.domain.impl.actions_builder.CommentsBottomSheetDialogData
import com.gartatro.android.comments.impl.domain.impl.actions_builder.CommentsBottomSheetDialogMapper
import com.gartatro.android.comments.impl.domain.impl.actions_builder.PostCommentActions
import com.gartatro.android.comments.impl.domain.impl.actions_builder.impl.EditActionsMenuData
import com.gartatro.android.comments.impl.ui.post_commnets.PostCommentsPresenter
import com.gartatro.android.comments.impl.ui.post_commnets.PostCommentsView
import com.gartatro.android.comments.impl.ui.tags.TagsUseCase
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.tags.TagClickType
import com.gartatro.android.posts.ChannelBottomSheetAction
import javax.inject.Inject

/**
 * Tag handling is delegated wholesale to the injected tagsUseCase through Kotlin interface
 * delegation, so TagsUseCase calls on this presenter go straight to it.
 */
internal class PostCommentsPresenterImpl @Inject constructor(
    private val postCommentsProcessor: PostCommentsProcessor,
    private val contentBuilder: PostCommentsContentBuilder,
    private val postCommentsRouter: PostCommentsRouter,
    private val resourceProvider: CommentsResourceProvider,
    private val bottomSheetDialogNavigator: BottomSheetDialogNavigator,
    private val commentsBottomSheetDialogMapper: CommentsBottomSheetDialogMapper,
    private val tagsUseCase: TagsUseCase,
    private val clipboardManager: ClipboardManager,
    private val profileNavigator: ProfileNavigator
) : GenericPresenterImpl<PostCommentsView>(),
    PostCommentsPresenter,
    TagsUseCase by tagsUseCase {

    /**
     * Stays null until init runs, or for good if the processor returns null. In either case every
     * forwarding call below silently does nothing because of the safe calls.
     */
    private var postCommentsInteractor: PostCommentsInteractor? = null
    /**
     * Used by the editor-opening methods, which return early while it is still null.
     */
    private var postId: String? = null
    /**
     * Both flags start true and are reset to the same isShort value in init. After that, each one
     * is toggled on its own by its callback.
     */
    private var isShortDescription = true
    private var isShortSharedData = true

    override fun init(postId: String, isShort: Boolean) {
        // Progress appears before any subscription is made and is hidden only by an emission whose
        // postData is non-null. Emissions that carry only comments leave the spinner visible.
        view?.showProgress()
        isShortDescription = isShort
        isShortSharedData = isShort
        this.postId = postId

        // The event stream is subscribed inside also, right after creation. The safe call on it
        // covers a null interactor from the processor.
        postCommentsInteractor = postCommentsProcessor.createPostCommentsInteractor(postId).also {
            it?.observeDataEvents()?.execute(
                onNext = ::processPostDataEvent,
                subscriptionContainer = disposables
            )
        }

        // Commenting is enabled only when postData exists and its isCommentingDisabled is exactly
        // false, so a null postData disables the editor. hasMoreItems is read from the interactor
        // at the moment of each emission.
        postCommentsInteractor?.observePostComments()?.execute(
            onNext = {
                view?.setEditorEnabled(it.postData?.isCommentingDisabled == false)
                if (it.postData != null) view?.hideProgress()

                view?.showContent(
                    contentBuilder.create(
                        PostCommentsContentBuilderData(
                            postId = postId,
                            isShortDescription = isShortDescription,
                            isShortSharePostData = isShortSharedData,
                            postData = it.postData,
                            comments = it.comments,
                            replies = it.replies,
                            hasMoreItems = postCommentsInteractor?.hasMore() == true
                        )
                    )
                )
            },
            subscriptionContainer = disposables
        )
        // Both handlers are registered before this load is requested, so results produced by this
        // load reach them.
        load()
    }

    private fun processPostDataEvent(postDataEvent: PostCommentEvent) {
        when (postDataEvent) {
            is PostCommentEvent.OnCommentsDeleteRequested -> {
                view?.showCommentDeletedSnackBar(postDataEvent.numberOfComments)
            }
            is PostCommentEvent.OnCommentCreated -> {
                // Scrolls to the newly created comment, using its raw string id as the list key.
                view?.scrollToItemWithKey(postDataEvent.commentId.commentId)
            }
        }
    }

    override fun detach() {
        // The base detach runs first. After it, dispose clears everything held in disposables, so
        // a later init starts with fresh subscriptions.
        super.detach()
        dispose()
    }

    override fun onLoadMore() {
        postCommentsInteractor?.loadMore()
    }

    override fun onShowDescriptionExtended(isShort: Boolean) {
        // Changing the flag alone redraws nothing. The reload triggers a new emission, and the
        // content built from it picks up the new flag.
        isShortDescription = isShort
        load()
    }

    override fun onShowSharedDataExtended(isShort: Boolean) {
        // Works the same way as the description flag, but for the shared-post block.
        isShortSharedData = isShort
        load()
    }

    private fun load() {
        postCommentsInteractor?.load()
    }

    override fun onLoadReplies(commentId: CommentId) {
        postCommentsInteractor?.loadReplies(commentId)
    }

    override fun onHideReplies(commentId: CommentId) {
        postCommentsInteractor?.clearReplies(commentId)
    }

    override fun onCancelDeleteComments() {
        postCommentsInteractor?.tryCancelDeleteAll()
    }

    override fun onLikeComment(commentId: CommentId) {
        postCommentsInteractor?.likeComment(commentId)
    }

    override fun onUnLikeComment(commentId: CommentId) {
        postCommentsInteractor?.unLikeComment(commentId)
    }

    override fun onReplyTo(rootCommentId: String, commentId: String, username: String) {
        // Does nothing if init has not run yet.
        val postId = postId ?: return
        postCommentsRouter.showCommentsEditView(
            CommentViewOpenInfo.ReplyTo(postId, rootCommentId, commentId, username)
        )
    }

    private fun onRequestDelete(commentId: CommentId) {
        postCommentsInteractor?.deleteComment(commentId)
    }

    private fun onStartEditComment(commentId: CommentId, text: String) {
        val postId = postId ?: return
        postCommentsRouter.showCommentsEditView(
            CommentViewOpenInfo.Edit(postId, commentId.commentId, text)
        )
    }

    override fun onShowEditor() {
        val postId = postId ?: return
        postCommentsRouter.showCommentsEditView(CommentViewOpenInfo.Create(postId))
    }

    override fun onShowEditorWithUserSuggestions() {
        val postId = postId ?: return
        // Unlike onShowEditor, this prefills the editor with the suffix supplied by
        // resourceProvider.
        postCommentsRouter.showCommentsEditView(
            CommentViewOpenInfo.Create(postId, resourceProvider.getUserNameSuffix())
        )
    }

    override fun onAction(action: GenericAction<*>) {
        // Only ids of type PostCommentActions are handled. Actions with any other id type are
        // ignored.
        when (val actionId = action.actionId) {
            is PostCommentActions ->
                onPostCommentAction(actionId, action)
        }
    }

    override fun onCopyToClipboard(commentText: String) {
        // The copied message is shown only after the clipboard write completes.
        clipboardManager.putStringToTheClipboard(
            label = resourceProvider.getCommentTextClipboardLabel(),
            text = commentText
        ).execute(onComplete = { view?.showPostCopiedToTheClipBoardMessage() }, subscriptionContainer = disposables)
    }

    override fun onShowUserGroupProfile(groupChannelKey: GroupChannelKey) {
        profileNavigator.showUserGroup(groupChannelKey)
    }

    override fun onLocationClicked(coordinates: Coordinates) {
        profileNavigator.showLocation(coordinates)
    }

    private fun onPostCommentAction(actionId: PostCommentActions, action: GenericAction<*>) {
        // Each branch casts actionParam to the type it expects: EDIT needs EditActionsMenuData,
        // DELETE needs a CommentId, BLOCK and UNFOLLOW need a channel String, and both complaints
        // need a ComplaintRequestBody. A param of any other type throws ClassCastException here.
        when (actionId) {
            PostCommentActions.EDIT_COMMENT_ACTION -> (action.actionParam as EditActionsMenuData).let {
                onStartEditComment(commentId = it.commentId, text = it.commentText)
            }
            PostCommentActions.DELETE_COMMENT_ACTION -> onRequestDelete(
                commentId = action.actionParam as CommentId
            )
            // Block and unfollow pass the channel String straight to the interactor. This
            // presenter shows no confirmation for them.
            PostCommentActions.BLOCK_USER -> postCommentsInteractor
                ?.blockChannel(action.actionParam as String)
            PostCommentActions.UNFOLLOW_USER -> postCommentsInteractor
                ?.unfollowChannel(action.actionParam as String)
            // The trailing lambda is the success callback. It is the only place the complaint
            // confirmation message is shown.
            PostCommentActions.COMPLAINT_CHANNEL -> postCommentsInteractor
                ?.complaintChannel(action.actionParam as ComplaintRequestBody) {
                    view?.showComplaintSuccessfulMessage()
                }
            PostCommentActions.COMPLAINT_COMMENT -> postCommentsInteractor
                ?.complaintComment(action.actionParam as ComplaintRequestBody) {
                    view?.showComplaintSuccessfulMessage()
                }
            // The dialog's onActionSelected feeds the chosen item back into onAction. A selection
            // such as DELETE_COMMENT_ACTION therefore re-enters this same dispatch with its own
            // param.
            PostCommentActions.OPEN_DIALOG_ACTION ->
                bottomSheetDialogNavigator.showActionOptionsDialog(
                    commentsBottomSheetDialogMapper.map(
                        from = CommentsBottomSheetDialogData(
                            channelBottomSheetAction = action.actionParam
                                as ChannelBottomSheetAction<List<GenericAction<*>>>,
                            onActionSelected = { onAction(it) }
                        )
                    )
                )
        }
    }
}
