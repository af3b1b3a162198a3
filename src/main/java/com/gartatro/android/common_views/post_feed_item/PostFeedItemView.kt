/*
 * Renders one feed post as a ConstraintLayout: a page-snapping media carousel, an info block for
 * the post, an optional info block for a share, and like, comment and share counters. populate
 * binds in two steps: populateMedia builds a new carousel adapter from the connector, and
 * populateAllExceptMedia writes share data, avatars, texts, counters and follow controls. Most
 * public properties forward to child views in binding, and listener setters push their value into
 * the info views. While attached, a scroll listener tracks the settled page, and a touch listener
 * lets outer ViewPager2s swipe only at the carousel edges.
 */
package com.gartatro.android.common_views.post_feed_item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.feeds.getPostTimestampLabel
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.app.features.post.model.GartatroPostShare
import com.gartatro.android.app.features.post_feed.R
import com.gartatro.android.app.features.post_feed.databinding.PostFeedItemViewBinding
import com.gartatro.android.app.features.post_views.PostUserChannelView
import com.gartatro.android.common.FollowUserStatus
import com.gartatro.android.common.extensions.Priority
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.limit
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.extensions.withSuffix
import com.gartatro.android.common.extensions.viewAnimatedVisibilityLazyDelegate
import com.gartatro.android.common.extensions.viewVisibilityLazyDelegate
import com.gartatro.android.common.extensions.syntheticPropertyDelegate
import com.gartatro.android.common.extensions.compoundButtonCheckedListenerLazyDelegate
import com.gartatro.android.common.extensions.nullableClickListenerLazyDelegate
import com.gartatro.android.common.generic.PopulatableView
import com.gartatro.android.common.tags.TagClickType
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItemNoKey
import com.gartatro.android.common_views.post_feed_item.aspect_ratio_selector.FeedMediaAspectRatioSelector
import com.gartatro.android.common_views.post_feed_item.aspect_ratio_selector.impl.DefaultFeedMediaAspectRatioSelectorImpl
import com.gartatro.android.common_views.post_feed_item.media_carousel.PostFeedItemMediaCarouselConnector
import com.gartatro.android.common_views.post_feed_item.media_carousel.PostFeedMediaItem
import com.gartatro.android.common_views.post_feed_item.media_carousel.PostFeedMediaItemEventContext
import com.gartatro.android.common_views.post_feed_item.media_carousel.PostFeedMediaViewPagerAdapter
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.view.AutoFitTextureView
import com.gartatro.video_player.impl.view.behavior.VideoPlayerActionPresenter
import java.util.HashMap

/**
 * Passed to limit for the liked-by avatar URLs in populateAllExceptMedia; the list is reversed
 * afterwards.
 */
const val MAX_LIKED_ICONS_COUNT = 3
/**
 * Fade duration handed to the animated visibility delegate behind isDarken, which toggles
 * darkVeil.
 */
const val DARKEN_FADE_ANIMATION_DURATION = 300L

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created from code or inflated from XML with an AttributeSet.
 */
class PostFeedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    PopulatableView<PostFeedItemViewData> {

    /**
     * Media of the page that last settled fully visible, or the first media after a bind; null for
     * a post without media. FullscreenClicked reports this value, not anything carried by the
     * event.
     */
    private var currentMedia: GartatroPostMedia? = null
    private var currentMediaPosition = 0

    /**
     * Replaced on every media bind by initMediasViewPager. Until the first bind it is null, so the
     * scroll listener's position and badge updates and the event forwarding do nothing.
     */
    private var mediaCarouselConnector: PostFeedItemMediaCarouselConnector? = null
    private var player: VideoPlayer<AutoFitTextureView>? = null
    private var videoPlayerActionPresenters: HashMap<String, VideoPlayerActionPresenter>? = null

    /**
     * Inflated with attachToParent set to true, so the layout's views become direct children of
     * this ConstraintLayout. The property is internal so that ParentViewPagersProvider can reach
     * mediasRecycler.
     */
    internal val binding: PostFeedItemViewBinding
        = PostFeedItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    var isShareButtonVisible by viewVisibilityLazyDelegate { binding.shareButton }
    var isShareCounterVisible by viewVisibilityLazyDelegate { binding.shareCounterTextview }

    /**
     * populateAllExceptMedia drives these flags. For example, with commenting enabled and a
     * commentCount of 0, the comments button is shown and its counter is hidden.
     */
    var isCommentsButtonVisible by viewVisibilityLazyDelegate { binding.commentsButton }
    var isCommentsCounterVisible by viewVisibilityLazyDelegate { binding.commentsCounterTextview }

    var isDarken by viewAnimatedVisibilityLazyDelegate(DARKEN_FADE_ANIMATION_DURATION) { binding.darkVeil }

    /**
     * Read during populate for both info blocks: when false, the group name is set to null even if
     * the post has a group.
     */
    var isGroupViewAllowed : Boolean = false
    /**
     * Read by populateAllExceptMedia only after populateShareData, which sets it to false whenever
     * the post carries share data and never sets it back to true.
     */
    var isFollowButtonsAllowed : Boolean = false

    // Original info view
    var originalPostCaption by syntheticPropertyDelegate { binding.originalInfoView::postCaptionText }
    /**
     * Each delegate gets a lambda that returns a bound reference to a property of
     * originalInfoView, so the value lives in the child view and not in this class.
     */
    var originalPostUserName by syntheticPropertyDelegate { binding.originalInfoView::userName }
    var originalPostGroupName by syntheticPropertyDelegate { binding.originalInfoView::groupName }
    var originalPostLocation by syntheticPropertyDelegate { binding.originalInfoView::locationPlaceName }
    var originalPostTimestamp by syntheticPropertyDelegate { binding.originalInfoView::timestampText }
    var originalFollowUserButtonAction by syntheticPropertyDelegate { binding.originalInfoView::followUserButtonAction }
    var originalFollowGroupButtonVisible by syntheticPropertyDelegate { binding.originalInfoView::showFollowGroupButton }
    var onOriginalCaptionExpandButtonClickedListener by syntheticPropertyDelegate { binding.originalInfoView::onCaptionShowMoreClickListener }

    // Share info view
    var shareCaption by syntheticPropertyDelegate { binding.shareInfoView::postCaptionText }
    var shareUserName by syntheticPropertyDelegate { binding.shareInfoView::userName }
    var shareGroupName by syntheticPropertyDelegate { binding.shareInfoView::groupName }
    var shareTimestamp by syntheticPropertyDelegate { binding.shareInfoView::timestampText }
    var shareFollowUserButtonAction by syntheticPropertyDelegate { binding.shareInfoView::followUserButtonAction }
    var shareFollowGroupButtonVisible by syntheticPropertyDelegate { binding.shareInfoView::showFollowGroupButton }
    var onShareCaptionExpandButtonClickedListener by syntheticPropertyDelegate { binding.shareInfoView::onCaptionShowMoreClickListener }

    /**
     * Shows or hides the whole share info block; populateShareData sets it together with
     * isSharedFromViewsVisible.
     */
    var isShareVisible by viewVisibilityLazyDelegate { binding.shareInfoView }

    /**
     * This flag targets originalInfoView, not shareInfoView, so the original block can show its
     * shared-from views while a share is displayed.
     */
    var isSharedFromViewsVisible by syntheticPropertyDelegate { binding.originalInfoView::isSharedFromViewsVisible }
    /**
     * Runs on every scroll step of the carousel, but only updates state when a page is completely
     * visible.
     */
    private val onMediaScrollListener = object :RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The recycler must use a LinearLayoutManager; any other manager makes this cast
            // throw.
            val manager = recyclerView.layoutManager as LinearLayoutManager
            // While a swipe is mid-way and no page is completely visible, this returns NO_POSITION
            // and the step is ignored. PagerSnapHelper then settles on exactly one page.
            val index = manager.findFirstCompletelyVisibleItemPosition()
            index.let {
                if (it != RecyclerView.NO_POSITION) {
                    // Returns early before the first bind, because the recycler then has no
                    // adapter.
                    val itemCount = binding.mediasRecycler.adapter?.itemCount ?: return
                    currentMedia =
                        (mediaCarouselAdapter.getItem(it) as? PostFeedMediaItem)?.media
                    currentMediaPosition = it
                    // The position handler and the badge are updated only for carousels with more
                    // than one item, and only while the connector's visibility handler reports the
                    // carousel as visible in the window. For example, settling on index 2 of 3
                    // items shows the badge as 3 of 3.
                    if (itemCount > 1 &&
                        (mediaCarouselConnector?.videoItemVisibilityHandler?.isVisibleInWindow == true)) {
                        mediaCarouselConnector?.videoItemVisibilityHandler?.positionHandler?.onPositionChanged(
                            it
                        )
                        updateMediaCounterBadge(it, itemCount)
                    }
                }
            }

        }
    }
    /**
     * Handles three carousel events locally, then forwards every event, these three included, to
     * the connector's delegate.
     */
    private val mediaCarouselViewEventDelegate = object : ViewEventDelegate{
        override fun onViewEvent(eventContext: ViewEventContext) {
            when(eventContext){
                is PostFeedMediaItemEventContext.FullscreenClicked -> {
                    currentMedia?.let { onFullscreenClickedListener?.invoke(it) }
                }
                is PostFeedMediaItemEventContext.OnLikeStateChanged -> {
                    onLikeChangedListener?.invoke(eventContext.isLiked)
                }
                is PostFeedMediaItemEventContext.MediaLongClickContext -> {
                    onMediaLongTapListener?.invoke()
                }
            }
            mediaCarouselConnector?.viewEventDelegate?.onViewEvent(eventContext)
        }

    }

    // Parent pagers only take over the swipe once the carousel is at its first or last item
    private val onMediaRecyclerOnItemTouchListener =
        object : RecyclerView.OnItemTouchListener{
            // X coordinate of the ACTION_DOWN, truncated to Int. Every later move is compared with
            // this starting point, not with the previous move.
            var lastX = 0
            // Always returns false, so the recycler keeps handling the gesture itself; the only
            // effect is switching parent pagers' user input on or off.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // ACTION_CANCEL is handled like ACTION_UP and re-enables the pagers.
                when(e.action){
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        lastX = 0
                        parentViewPagers.forEach {
                            it.isUserInputEnabled = true
                        }
                    }
                    // Disabling every outer pager at touch-down keeps them from taking over a
                    // swipe that starts on the carousel.
                    MotionEvent.ACTION_DOWN ->{
                        lastX  = e.x.toInt()
                        parentViewPagers.forEach {
                            it.isUserInputEnabled = false
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // True when the finger has moved left of the down point, which advances
                        // the carousel. For example, down at 500 and a move to 420 gives true.
                        val isScrollingRight = e.x < lastX
                        parentViewPagers.forEach {
                            it.isUserInputEnabled =
                                (isScrollingRight &&
                                        binding.mediasRecycler.
                                        getLayoutManager().
                                        let {
                                            // One past the last completely visible index equals
                                            // itemCount only when the last item is fully shown.
                                            // With 3 items and index 2 visible, 3 == 3, so the
                                            // pagers are re-enabled. With no adapter the fallback
                                            // -1 can never match, because this sum is at least 0.
                                            val position = (it as LinearLayoutManager)
                                                .findLastCompletelyVisibleItemPosition()+1
                                            position == (binding.mediasRecycler.adapter?.itemCount?:-1)
                                        }
                                        ||
                                        !isScrollingRight &&
                                        binding.mediasRecycler.
                                        getLayoutManager().
                                        let {
                                            it as LinearLayoutManager
                                            // A swipe towards earlier items hands control back to
                                            // the pagers only while item 0 is completely visible.
                                            it.findFirstCompletelyVisibleItemPosition() == 0
                                        })
                        }
                    }
                }
                return false
            }
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {   }
            // Collects ViewPager2 ancestors of this view, nearest first, by walking parent links
            // until null. Being lazy, it is computed at the first touch event after attachment and
            // then kept for the life of the view.
            private val parentViewPagers : List<ViewPager2> by lazy {
                generateSequence(this@PostFeedItemView.parent) { it.parent }
                    .filterIsInstance<ViewPager2>()
                    .toList()
            }
        }

    /**
     * Maps the preview's width-to-height ratio to the ratio used for the carousel container.
     * Replace it before populate for the change to take effect.
     */
    var feedMediaAspectRatioSelector: FeedMediaAspectRatioSelector = DefaultFeedMediaAspectRatioSelectorImpl()

    /**
     * Invoked both by the like checkbox, through the lambda set in init, and by OnLikeStateChanged
     * events from the carousel. Setting isLiked temporarily clears this listener.
     */
    var onLikeChangedListener: ((isLiked: Boolean) -> Unit)? = null
    /**
     * Assigned once in init; it only relays checkbox changes to onLikeChangedListener.
     */
    private var onLikeCheckBoxChangedListener by compoundButtonCheckedListenerLazyDelegate { binding.likeCheckbox }
    var onFullscreenClickedListener: ((media: GartatroPostMedia) -> Unit)? = null
    var onMediaLongTapListener: (() -> Unit)? = null
    var onMediaOverscrollListener: ((index: Int) -> Unit)? = null

    /**
     * These setters push the listener into the matching info view and keep a copy in the backing
     * field, so the getter returns the last value assigned here.
     */
    var onUserNameClickListener: (() -> Unit)? = null
        set(value) {
            binding.originalInfoView.userNameClickListener = value
            field = value
        }
    var onGroupNameClickListener: (() -> Unit)? = null
        set(value) {
            binding.originalInfoView.groupNameClickListener = value
            field = value
        }
    var onShareUserNameClickListener: (() -> Unit)? = null
        set(value) {
            binding.shareInfoView.userNameClickListener = value
            field = value
        }
    var onShareGroupNameClickListener: (() -> Unit)? = null
        set(value) {
            binding.shareInfoView.groupNameClickListener = value
            field = value
        }
    var onLocationClickListener: (() -> Unit)? = null
        set(value) {
            binding.originalInfoView.locationClickListener = value
            field = value
        }

    var onFollowUserClickListener : (() -> Unit)? = null
        set(value) {
            binding.originalInfoView.followUserClickListener = value
            field = value
        }
    var onCancelFollowUserRequestClickListener : (() -> Unit)? = null
        set(value) {
            binding.originalInfoView.cancelFollowUserRequestClickListener = value
            field = value
        }

    var onFollowGroupClickListener : (() -> Unit)? = null
        set(value) {
            binding.originalInfoView.followGroupClickListener = value
            field = value
        }

    var onShareFollowUserClickListener : (() -> Unit)? = null
        set(value) {
            binding.shareInfoView.followUserClickListener = value
            field = value
        }
    var onShareCancelFollowUserRequestClickListener : (() -> Unit)? = null
        set(value) {
            binding.shareInfoView.cancelFollowUserRequestClickListener = value
            field = value
        }
    var onShareFollowGroupClickListener : (() -> Unit)? = null
        set(value) {
            binding.shareInfoView.followGroupClickListener = value
            field = value
        }

    /**
     * One tag listener serves both the original and the share info blocks.
     */
    var onPostTagClickListener: ((tagType: TagClickType, tagValue: String) -> Unit)? = null
        set(value) {
            binding.originalInfoView.postTagClickListener = value
            binding.shareInfoView.postTagClickListener = value
            field = value
        }
    /**
     * These delegates bind nullable click listeners to the named child views of binding.
     */
    var onOptionsButtonClickedListener by nullableClickListenerLazyDelegate { binding.optionsButton }
    var onShareButtonClickedListener by nullableClickListenerLazyDelegate { binding.shareButton }
    var onCommentsButtonClickedListener by nullableClickListenerLazyDelegate { binding.commentsButton }
    var onShareCounterClickedListener by nullableClickListenerLazyDelegate { binding.shareCounterTextview }
    var onCommentsCounterClickedListener by nullableClickListenerLazyDelegate { binding.commentsCounterTextview }
    var onLikesClickedListener by nullableClickListenerLazyDelegate { binding.likeCounterTextview }
    var onLikeAvatarsClickedListener by nullableClickListenerLazyDelegate { binding.likeAvatars }
    //  Data variables
    var isLiked: Boolean
        get() = binding.likeCheckbox.isChecked
        set(isLiked) {
            // Update the checkbox without notifying the like listener
            val listener = onLikeChangedListener
            // The checkbox lambda from init reads onLikeChangedListener when it fires, so clearing
            // the property around the assignment keeps a programmatic update from being reported
            // as a user like.
            onLikeChangedListener = null
            binding.likeCheckbox.isChecked = isLiked
            onLikeChangedListener = listener
        }

    /**
     * The setter always re-renders the counter before storing the value, so assigning the same
     * count again still refreshes the views.
     */
    var likeCount: Int = 0
        set(count) {
            applyLikeCounter(count)
            field = count
        }

    var shareCount: Int = 0
        set(count) {
            applyShareCounter(count)
            field = count
        }

    var commentCount: Int = 0
        set(count) {
            applyCommentCounter(count)
            field = count
        }

    //  Media adapter
    private val mediaCarouselAdapter: PostFeedMediaViewPagerAdapter
        get() = binding.mediasRecycler.adapter as PostFeedMediaViewPagerAdapter

    init {
        onLikeCheckBoxChangedListener = { isChecked ->
            onLikeChangedListener?.invoke(isChecked)
        }

        // Attached once per view. PagerSnapHelper makes the carousel settle one page at a time,
        // and attaching a second snap helper to the same recycler throws IllegalStateException.
        PagerSnapHelper().attachToRecyclerView(binding.mediasRecycler)
    }

    /**
     * Called on every media bind. It creates a fresh adapter, records the connector, and stores
     * the connector's player and action presenters as they are passed in. The position handler may
     * be null when the connector has no visibility handler.
     */
    private fun initMediasViewPager(mediaCarouselConnector: PostFeedItemMediaCarouselConnector) {
        this.mediaCarouselConnector = mediaCarouselConnector
        binding.mediasRecycler.adapter = PostFeedMediaViewPagerAdapter(
            mediaCarouselViewEventDelegate,
            mediaCarouselConnector.videoPlayer.also { player = it },
            mediaCarouselConnector.videoPlayerActionPresenters.also { videoPlayerActionPresenters = it },
            mediaCarouselConnector.videoItemVisibilityHandler?.positionHandler,
            mediaCarouselConnector.recyclerViewVideoHandler
        )
        // Restores the page remembered by the connector's position handler, or the first page when
        // there is none.
        binding.mediasRecycler.scrollToPosition(
            mediaCarouselConnector.videoItemVisibilityHandler?.positionHandler?.latestItemPosition ?: 0
        )
    }

    private fun updateMediaCounterBadge(
        currentIndex: Int,
        itemCount: Int
    ) {
        // currentIndex is zero-based and the badge is one-based. For example, index 0 of 4 items
        // passes 1 and 4 into the string mask.
        binding.mediaCounterTextview.text = formatMediaCounterBadgeText(currentIndex + 1, itemCount)
    }

    private fun formatMediaCounterBadgeText(mediaItemPosition: Int, mediaSize: Int): String {
        return context.getString(
            R.string.main_feed_post_media_counter_mask_i_of_N,
            mediaItemPosition,
            mediaSize
        )
    }

    /**
     * A positive count shows the counter text and the avatars and hides the empty label. A count
     * of zero or below reverses all three.
     */
    private fun applyLikeCounter(count: Int) {
        if (count > 0) {
            binding.likeCounterTextview.visible()
            binding.likeAvatars.visible()
            binding.likeCounterEmptyTextview.gone()
            binding.likeCounterTextview.text =
                context.getString(R.string.main_feed_post_likes_counter_mask, count.toLong().withSuffix())
        } else {
            binding.likeCounterTextview.gone()
            binding.likeAvatars.gone()
            binding.likeCounterEmptyTextview.visible()
        }
    }

    private fun applyShareCounter(count: Int) {
        initCounterTextView(binding.shareCounterTextview, count)
    }

    private fun applyCommentCounter(count: Int) {
        initCounterTextView(binding.commentsCounterTextview, count)
    }

    /**
     * A positive value shows the view with the suffixed number. Zero or a negative value clears
     * the text first and then hides the view.
     */
    private fun initCounterTextView(textView: TextView, value: Int) {
        value.takeIf { it > 0 }?.let {
            textView.visible()
            textView.text = value.toLong().withSuffix()
        } ?: run {
            textView.text = null
            textView.gone()
        }
    }

    /**
     * Listeners are added on attach and removed on detach, so a view that is reattached does not
     * collect duplicate listeners.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.mediasRecycler.addOnScrollListener(onMediaScrollListener)
        binding.mediasRecycler.addOnItemTouchListener(onMediaRecyclerOnItemTouchListener)
    }

    override fun onDetachedFromWindow() {
        binding.mediasRecycler.removeOnItemTouchListener(onMediaRecyclerOnItemTouchListener)
        binding.mediasRecycler.removeOnScrollListener(onMediaScrollListener)
        super.onDetachedFromWindow()
    }

    fun setLikeAvatars(avatars: List<ChannelAvatarItem>) {
        binding.likeAvatars.populate(avatars)
    }

    fun populateMedia(model: PostFeedItemViewData) {
        initMediaCarousel(model.post, model.mediaCarouselConnector)
    }

    /**
     * Share data is bound first because it may set isFollowButtonsAllowed to false, and the follow
     * logic below reads that flag.
     */
    fun populateAllExceptMedia(post: GartatroPost) {
        populateShareData(post.shareData)
        setLikeAvatars(
            post.likedByAvatarsUrls.limit(MAX_LIKED_ICONS_COUNT).reversed().map {
                RegularChannelAvatarItemNoKey(it, ChannelKey.Type.USER)
            }
        )
        // Skips the setter when the caption is unchanged, so rebinding the same post does not
        // re-set the caption text.
        if (originalPostCaption != post.caption) {
            originalPostCaption = post.caption
        }
        val groupName = post.group?.groupName
        originalPostGroupName = if (isGroupViewAllowed) groupName else null
        originalPostUserName = post.user.userName
        originalPostLocation = post.location?.name
        originalPostTimestamp = getPostTimestampLabel(context, post.timestamp)
        likeCount = post.likeCount
        // Disabled sharing or commenting forces the count to 0, which hides the matching counter
        // through initCounterTextView.
        shareCount = if (post.isSharingEnabled) post.shareCount else 0
        commentCount = if (post.isCommentingEnabled) post.commentCount else 0
        isCommentsButtonVisible = post.isCommentingEnabled
        isCommentsCounterVisible = post.isCommentingEnabled && post.commentCount > 0
        // The share button also stays hidden for posts from private users.
        isShareButtonVisible = post.isSharingEnabled && !post.user.isPrivate
        isShareCounterVisible = post.isSharingEnabled && post.shareCount > 0
        isLiked = post.isLiked
        // Follow controls per case: no group uses the user's follow status, an unfollowed group
        // shows only the group button, and a followed group shows neither. The three when branches
        // cover every group and isFollowingGroup combination.
        if (!isFollowButtonsAllowed) {
            originalFollowGroupButtonVisible = false
            originalFollowUserButtonAction = PostUserChannelView.FollowAction.NONE
        } else {
            when {
                post.group == null -> {
                    originalFollowUserButtonAction = followActionOf(post.followUserStatus)
                    originalFollowGroupButtonVisible = false
                }
                post.group != null && !post.isFollowingGroup -> {
                    originalFollowUserButtonAction = PostUserChannelView.FollowAction.NONE
                    originalFollowGroupButtonVisible = true
                }
                post.group != null && post.isFollowingGroup -> {
                    originalFollowUserButtonAction = PostUserChannelView.FollowAction.NONE
                    originalFollowGroupButtonVisible = false
                }
            }
            // This branch runs only when populateShareData found no share data, since a share
            // clears the flag, so it only resets the hidden share block's follow controls.
            if (originalFollowUserButtonAction != PostUserChannelView.FollowAction.NONE
                || originalFollowGroupButtonVisible) {
                shareFollowGroupButtonVisible = false
                shareFollowUserButtonAction = PostUserChannelView.FollowAction.NONE
            }
        }
    }

    /**
     * Media is bound before the rest of the post; both steps run on every call.
     */
    override fun populate(model: PostFeedItemViewData) {
        populateMedia(model)
        populateAllExceptMedia(model.post)
    }

    /**
     * A null status, FOLLOWING, or any status not listed maps to NONE, which hides the follow-user
     * control.
     */
    private fun followActionOf(status: FollowUserStatus?): PostUserChannelView.FollowAction {
        return when (status) {
            FollowUserStatus.NOT_FOLLOWING -> PostUserChannelView.FollowAction.FOLLOW
            FollowUserStatus.FOLLOWING -> PostUserChannelView.FollowAction.NONE
            FollowUserStatus.REQUESTED -> PostUserChannelView.FollowAction.CANCEL_REQUEST
            else -> PostUserChannelView.FollowAction.NONE
        }
    }

    private fun initMediaCarousel(post: GartatroPost, mediaCarouselConnector: PostFeedItemMediaCarouselConnector) {
        initMediasViewPager(mediaCarouselConnector)
        // Builds one carousel item per media. Each item carries the post key, preview, like state
        // and total media count.
        mediaCarouselAdapter.setItems(
            post.medias.map { media ->
                PostFeedMediaItem(
                    post.postKey,
                    post.preview,
                    media,
                    false,
                    post.isLiked,
                    post.medias.size
                )
            }
        )
        // Reset to the first media on every bind; the scroll listener updates it only after a page
        // settles.
        currentMedia = post.medias.firstOrNull()
        if (post.medias.size > 1) {
            binding.mediaIndicatorLayout.visible()
            binding.mediaIndicator.attachToRecyclerView(binding.mediasRecycler)
        } else {
            binding.mediaIndicatorLayout.gone()
        }
        val mediaCount = post.medias.size
        // The badge and the media indicator appear only for posts with more than one media, and
        // the badge is written for index 0.
        mediaCount.takeIf { it > 1 }?.let {
            binding.multipleMediaGroup.visible()
            updateMediaCounterBadge(0, mediaCount)
        } ?: run {
            binding.multipleMediaGroup.gone()
        }
        // Uses the first preview variant's width divided by height as a Double; for example, 1080
        // by 1350 gives 0.8. A zero height yields Infinity or NaN rather than an exception.
        // Without a preview variant, the container keeps its previous ratio.
        post.preview.mediaVariants.firstOrNull()?.let { model ->
            val nearestAspectRatio = feedMediaAspectRatioSelector
                .getNearestAspectRatio(model.width.toDouble() / model.height)
            binding.mediaCarouselContainer.apply {
                priority = Priority.WIDTH
                aspectRatio = nearestAspectRatio
            }
        }
    }

    private fun populateShareData(shareData: GartatroPostShare?) {
        // The spacer between the two info blocks follows the presence of share data.
        binding.originSharedSpacer.setVisible(shareData != null)
        shareData?.let {
            isShareVisible = true
            isSharedFromViewsVisible = true
            // Cleared here and never restored, so it stays false for this bind and for later binds
            // until a caller sets it again.
            isFollowButtonsAllowed = false
            if (shareCaption != it.caption) {
                shareCaption = it.caption
            }
            val groupName = it.group?.groupName
            shareGroupName = if (isGroupViewAllowed) groupName else null
            shareUserName = it.user.userName
            shareTimestamp = getPostTimestampLabel(context, it.timestamp)
            if (!isFollowButtonsAllowed) {
                shareFollowGroupButtonVisible = false
                shareFollowUserButtonAction = PostUserChannelView.FollowAction.NONE
            } else {
                shareFollowUserButtonAction = followActionOf(it.followUserStatus)
                shareFollowGroupButtonVisible = it.isFollowingGroup
            }
        } ?: run {
            // Without share data, both the share block and the original block's shared-from views
            // are hidden.
            isShareVisible = false
            isSharedFromViewsVisible = false
        }
    }

    /**
     * Resets only the two info blocks; the media carousel, counters and listeners are left as they
     * are.
     */
    fun clear() {
        binding.originalInfoView.clear()
        binding.shareInfoView.clear()
    }
}
