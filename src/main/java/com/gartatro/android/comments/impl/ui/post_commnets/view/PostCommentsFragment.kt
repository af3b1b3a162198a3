/*
 * Shows a post's comments in a bottom-sheet dialog and acts as the presenter's view: adapter
 * events are forwarded to the presenter, and the presenter pushes content, progress, scrolling and
 * messages back through the PostCommentsView methods. newInstance stores the post id and caption
 * mode in the arguments. onCreate injects the presenter, and onViewCreated builds the list,
 * listeners and height before attaching the presenter and calling init. One lazily built bottom
 * placer is shared by the root layout listener, the bottom-sheet callback and the lifecycle, and
 * it reports window size changes back through updateViewSize. The presenter is detached in
 * onDestroyView.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.view

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.gartatro.android.R
import com.gartatro.android.adapter_delegates.LoadMoreItemViewHolder
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.comments.impl.di.PostCommentsComponent
import com.gartatro.android.comments.impl.domain.CommentViewConfig
import com.gartatro.android.comments.impl.ui.post_commnets.PostCommentsPresenter
import com.gartatro.android.comments.impl.ui.post_commnets.PostCommentsView
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnAction
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnCopyToClipboardClicked
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnHideReplies
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnLikeComment
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnLoadMoreReplies
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnLocationClicked
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnReplyTo
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnShowSharedShortDescription
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnShowShortDescription
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnShowUserGroupProfile
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnTagClicked
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnUnLikeComment
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.PostCommentsAdapter
import com.gartatro.android.comments.impl.ui.post_commnets.delegates.PostCommentItem
import com.gartatro.android.comments.impl.ui.post_commnets.delegates.PostCommentReplyItem
import com.gartatro.android.comments.impl.ui.post_commnets.utils.ItemSwipeHelper
import com.gartatro.android.comments.impl.ui.post_commnets.utils.ViewBottomPlacer
import com.gartatro.android.comments.impl.ui.post_commnets.utils.ViewTarget
import com.gartatro.android.comments.impl.ui.post_commnets.utils.ViewTargetGravity
import com.gartatro.android.comments.impl.ui.post_commnets.utils.withColor
import com.gartatro.android.comments.impl.ui.post_commnets.utils.withMarginBottom
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.smartSmoothScrollToPosition
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridLayoutManager
import com.gartatro.android.common_ui.generic.GartatroViewBindingBottomSheedDialogFragment
import com.gartatro.android.databinding.FragmentCommentsBinding
import javax.inject.Inject
import kotlin.math.max

/**
 * These argument keys are written by newInstance and read back in onViewCreated.
 */
private const val POST_ID_KEY = "POST_ID_KEY"
private const val SHOW_SHORT_CAPTION_KEY = "SHOW_SHORT_CAPTION_KEY"

class PostCommentsFragment :
    GartatroViewBindingBottomSheedDialogFragment<FragmentCommentsBinding>(),
    PostCommentsView,
    ViewEventDelegate {
    companion object {

        @JvmStatic
        fun newInstance(postId: String, config: CommentViewConfig) =
            PostCommentsFragment().also { fragment ->
                fragment.arguments = Bundle().also { bundle ->
                    bundle.putString(POST_ID_KEY, postId)
                    // Only these two configs write the flag. For any other config the key stays
                    // absent, and onViewCreated reads it as false.
                    if (config == CommentViewConfig.ExpandedCaption) {
                        bundle.putBoolean(SHOW_SHORT_CAPTION_KEY, false)
                    } else if (config == CommentViewConfig.CollapsedCaption) {
                        bundle.putBoolean(SHOW_SHORT_CAPTION_KEY, true)
                    }
                }
            }
    }

    /**
     * Set by component injection in onCreate. Touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: PostCommentsPresenter

    /**
     * The adapter receives this fragment as its ViewEventDelegate, and onViewEvent routes those
     * events.
     */
    private val adapter = PostCommentsAdapter(this)

    override fun getTheme(): Int = R.style.Comments_Dialog

    /**
     * Lazy because it reads binding, which only exists after the view is inflated. The first
     * access, from initListeners or the dialog's show listener, creates the single instance and
     * registers it as a lifecycle observer.
     */
    private val bottomPlacer by lazy {
        ViewBottomPlacer(
            binding.dialogRootView,
            listOf(
                ViewTarget(binding.editorContainer, ViewTargetGravity.BOTTOM),
                ViewTarget(binding.progressBar, ViewTargetGravity.CENTER_VERTICALLY)
            ),
            ::updateViewSize
        ).also {
            lifecycle.addObserver(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before any view callback, so the presenter is ready when onViewCreated
        // attaches it.
        PostCommentsComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list, listeners and height are set up before attach and init, so early presenter
        // calls such as showContent find the adapter already installed.
        initList()
        initListeners()
        initViewSize()

        presenter.attach(this)

        // A missing post id fails fast with an IllegalStateException carrying this message.
        val postId = checkNotNull(arguments?.getString(POST_ID_KEY)) {
            "PostCommentsFragment should have an arguments"
        }
        // An absent key gives false, so the caption is not shown in short form.
        val showShortCaption = arguments?.getBoolean(SHOW_SHORT_CAPTION_KEY) ?: false
        presenter.init(postId, showShortCaption)
    }

    /**
     * Sets the starting height from the visible window frame. For example, a frame with top 80 and
     * bottom 2400 gives a height of 2320. Later changes arrive through updateViewSize.
     */
    private fun initViewSize() {
        binding.apply {
            val displayFrame = Rect()
            dialogRootView.getWindowVisibleDisplayFrame(displayFrame)
            commentsLayout.layoutParams.height = displayFrame.height()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?) -> FragmentCommentsBinding
        get() = { layoutInflater: LayoutInflater, viewGroup: ViewGroup? ->
            FragmentCommentsBinding.inflate(layoutInflater, viewGroup, false)
        }

    /**
     * Callback for bottomPlacer, which passes the current window frame. Only the height in the
     * layout params is changed, and no layout request is made here.
     */
    private fun updateViewSize(windowFrame: Rect) {
        binding.apply {
            commentsLayout.layoutParams.height = windowFrame.height()
        }
    }

    private fun initListeners() {
        binding.apply {
            // Root layout changes go to the shared placer, so it can reposition its editor and
            // progress bar targets.
            dialogRootView.addOnLayoutChangeListener(bottomPlacer)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The bottom-sheet callback is added when the dialog is shown, using the dialog passed
            // to the listener. It reuses the same placer instance as the layout listener.
            setOnShowListener {
                (it as BottomSheetDialog).behavior
                    .addBottomSheetCallback(bottomPlacer)
            }
        }

    private fun initList() {
        val swipeHelper = ItemSwipeHelper()
        binding.apply {
            (commentsList.itemAnimator as? SimpleItemAnimator)?.apply {
                // With change animations off, updated rows redraw in place instead of
                // cross-fading.
                supportsChangeAnimations = false
            }
            commentsList.apply {
                adapter = this@PostCommentsFragment.adapter
                // Uses a single-span grid. The lambda casts each adapter item to FlexGridItem, so
                // an item of any other type throws ClassCastException.
                layoutManager = FlexGridLayoutManager(requireContext(), 1) {
                    this@PostCommentsFragment.adapter.getItem(it) as FlexGridItem
                }
                // One helper instance serves as both the scroll listener and the touch listener,
                // so the two share its state.
                addOnScrollListener(swipeHelper)
                addOnItemTouchListener(swipeHelper)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the presenter after the view is torn down, matching the attach in
        // onViewCreated.
        presenter.detach()
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        // This when has no else branch, so event types not listed here are silently ignored.
        when (eventContext) {
            is OnShowShortDescription -> presenter.onShowDescriptionExtended(eventContext.isShort)
            is OnShowSharedShortDescription -> presenter.onShowSharedDataExtended(eventContext.isShort)
            is OnReplyTo -> presenter.onReplyTo(
                eventContext.rootCommentId,
                eventContext.commentId,
                eventContext.username
            )
            is OnLoadMoreReplies -> presenter.onLoadReplies(eventContext.commentId)
            is OnHideReplies -> presenter.onHideReplies(eventContext.commentId)
            is OnTagClicked -> presenter.onTagClicked(eventContext.tagChar, eventContext.tagText)
            is OnLocationClicked -> presenter.onLocationClicked(eventContext.coordinates)
            is OnLikeComment -> presenter.onLikeComment(eventContext.commentId)
            is OnUnLikeComment -> presenter.onUnLikeComment(eventContext.commentId)
            is OnAction -> presenter.onAction(eventContext.action)
            is OnCopyToClipboardClicked -> presenter.onCopyToClipboard(eventContext.commentText)
            is OnShowUserGroupProfile -> presenter.onShowUserGroupProfile(eventContext.userGroupKey)
            is LoadMoreItemViewHolder.LoadMoreData -> presenter.onLoadMore()
        }
    }

    override fun showComplaintSuccessfulMessage() {
        // If the fragment is not attached to an activity, no toast is shown.
        activity?.run {
            toast(
                getString(R.string.main_channel_report_alert_message_reported_successfully),
                gravity = Gravity.TOP
            )
        }
    }

    override fun showContent(list: List<FlexGridItem>) {
        // The new list replaces the adapter's items, and the progress bar is hidden once content
        // arrives.
        adapter.setItems(list)
        binding.progressBar.gone()
    }

    override fun setEditorEnabled(isEnabled: Boolean) {
        // Listeners are only attached when enabled. Passing false does not clear listeners set by
        // an earlier call.
        if (isEnabled) {
            binding.text.setOnClickListener {
                presenter.onShowEditor()
            }
            binding.userMention.setOnClickListener {
                presenter.onShowEditorWithUserSuggestions()
            }
        }
    }

    override fun showRefreshing() {
        binding.apply {
            progressBar.visible()
            // Jumps to the top without animation, so the progress bar shows over the start of the
            // list.
            commentsList.scrollToPosition(0)
        }
    }

    override fun showPostCopiedToTheClipBoardMessage() {
        requireContext().toast(R.string.main_channel_post_share_copy_toast_copied)
    }

    override fun scrollToItemWithKey(commentId: String) {
        // Searches both top-level comments and replies for the key. If nothing matches, indexFirst
        // gives -1 and no scroll happens.
        val index = adapter.items.orEmpty().indexOfFirst {
            (it is PostCommentItem && it.comment.key == commentId) ||
                (it is PostCommentReplyItem && it.comment.key == commentId)
        }
        if (index >= 0) {
            // Leave a couple of items above the target visible
            binding.commentsList.smartSmoothScrollToPosition(max(0, index - 2))
        }
    }

    override fun showCommentDeletedSnackBar(numberOfItemsToDelete: Int) {
        // The count picks the plural form and is also the formatted argument, so 1 and 3 can
        // produce different wording.
        val snackBar = Snackbar.make(
            binding.dialogRootView,
            resources.getQuantityString(
                R.plurals.post_comments_undo_title,
                numberOfItemsToDelete,
                numberOfItemsToDelete
            ),
            Snackbar.LENGTH_LONG
        )
        // Undo asks the presenter to restore the deleted comments.
        snackBar.setAction(R.string.post_comments_undo_action_title) {
            presenter.onCancelDeleteComments()
        }
        snackBar.withColor(ResourcesCompat.getColor(resources, R.color.colorErrorDark, null))
        // The bottom margin equals the editor height dimension, which lifts the snackbar by that
        // amount.
        snackBar.withMarginBottom(resources.getDimensionPixelSize(R.dimen.editor_height))
        snackBar.show()
    }
}
