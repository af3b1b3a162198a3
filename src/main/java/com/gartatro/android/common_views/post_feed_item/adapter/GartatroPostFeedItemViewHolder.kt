/*
 * Binds one feed post into a PostFeedItemView in two parts: the media carousel with its video
 * playback, and everything else. A full bind runs both parts. A payload bind rebinds media only
 * when the post's media list has changed. Media binding reads and fills maps on mediaConnector
 * that are keyed by postKey. Those maps are shared with the other holders, so a post's handlers
 * are reused whenever it is bound again. Each view callback becomes a
 * GartatroPostFeedItemViewEventContext that is passed to viewEventDelegate.
 */
package com.gartatro.android.common_views.post_feed_item.adapter

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.app.features.post_feed.databinding.GartatroPostFeedItemContentBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.ItemPayload
import com.gartatro.android.common.recyclerview.RecyclerViewPagerItemPositionHandlerImpl
import com.gartatro.android.common_views.post_feed_item.PostFeedItemView
import com.gartatro.android.common_views.post_feed_item.PostFeedItemViewData
import com.gartatro.android.common_views.post_feed_item.media_carousel.PostFeedItemMediaCarouselConnector
import com.gartatro.android.utils.MediaModelUtils
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.data.MediaEntity
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoHandler
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoItemVisibilityHandler
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoItemVisibilityHandlerImpl
import com.gartatro.video_player.impl.view.AutoFitTextureView
import com.gartatro.video_player.impl.view.behavior.VideoPlayerActionPresenter

/**
 * The holder keeps no per-item state of its own. Per-post video and position state lives in the
 * mediaConnector maps, and every bind rebuilds the view's data and listeners from the item.
 */
class GartatroPostFeedItemViewHolder(
    val binding: GartatroPostFeedItemContentBinding,
    internal val viewEventDelegate: ViewEventDelegate,
    private val mediaConnector: GartatroPostFeedItemMediaConnector,
) : GenericItemViewHolder<GartatroPostItem>(binding.root) {

    /**
     * Reads the view from the binding on every access, so it is the same view that bind, bindMedia
     * and bindAllExceptMedia fill.
     */
    val postFeedItemView: PostFeedItemView
        get() = binding.postFeedItemView

    /**
     * Media is bound first because bindMedia creates the per-post handlers that the carousel
     * connector reads. The remaining fields and listeners are bound afterwards.
     */
    override fun bind(item: GartatroPostItem, savedItemViewState: Bundle) {
        bindMedia(item)
        bindAllExceptMedia(item)
    }

    override fun bindItemPayload(
        item: GartatroPostItem,
        savedItemViewState: Bundle,
        itemPayload: ItemPayload<*>
    ) {
        // Both payload sides are cast to GartatroPostItem, so a payload built from another type
        // throws here. The new data drives the rebind rather than the item parameter.
        val newPost = itemPayload.newItemData as GartatroPostItem
        val oldPost = itemPayload.oldItemData as GartatroPostItem

        // The lists are compared with equals, so equal media lists skip bindMedia, leaving the
        // carousel and the video registrations as they were. The text fields, flags and listeners
        // are always refreshed from newPost.
        if (newPost.gartatroPost.medias != oldPost.gartatroPost.medias) {
            bindMedia(newPost)
        }
        bindAllExceptMedia(newPost)
    }

    private fun bindMedia(item: GartatroPostItem) {
        // This must run before the connector object below is built. Its videoItemVisibilityHandler
        // is read from the map with a non-null cast when the object is created, and that cast
        // throws if this post has no entry.
        initPositionHandler(item)
        // populate media
        binding.postFeedItemView.populateMedia(
            PostFeedItemViewData(
                item.gartatroPost,
                object : PostFeedItemMediaCarouselConnector {
                    // Each override is assigned once, when the connector is created. The carousel
                    // therefore gets the shared player, presenters and handlers, plus this post's
                    // own visibility handler.
                    override val viewEventDelegate: ViewEventDelegate =
                        this@GartatroPostFeedItemViewHolder.viewEventDelegate
                    override val videoPlayer: VideoPlayer<AutoFitTextureView> =
                        mediaConnector.videoPlayer
                    override val videoPlayerActionPresenters:
                            HashMap<String, VideoPlayerActionPresenter> =
                        mediaConnector.videoPlayerActionPresenters
                    override val videoItemVisibilityHandler: RecyclerViewVideoItemVisibilityHandler =
                        (mediaConnector.videoItemVisibilityHandlers[
                                item.gartatroPost.postKey
                        ] as RecyclerViewVideoItemVisibilityHandler)
                    override val recyclerViewVideoHandler: RecyclerViewVideoHandler =
                        mediaConnector.recyclerViewVideoHandler
                }
            )
        )

        // Only video media is registered; images and other media types are skipped. For example, a
        // post with one image and two videos yields two MediaEntity values, in their media order.
        // Each value takes its URL and size from the variant picked by findLargestVideo, and its
        // duration from the first variant. first() throws if a video has no variants.
        item.gartatroPost.medias.filterIsInstance<GartatroPostMedia.Video>()
            .map {
                with(MediaModelUtils.findLargestVideo(it.mediaVariants)) {
                    MediaEntity(
                        url = this.url,
                        dimensions = MediaEntity.Dimensions(width = this.width, height = this.height),
                        durationMs = it.mediaVariants.first().durationMs,
                    )
                }
            }.run {
                // When the post has no videos, addVideo is not called at all, so nothing is
                // registered for that postKey.
                if (isNotEmpty()) {
                    mediaConnector.recyclerViewVideoHandler.addVideo(
                        item.gartatroPost.postKey,
                        *this.toTypedArray(),
                    )
                }
            }
    }

    /**
     * The follow and group flags are set before populateAllExceptMedia is called with the post.
     * The listeners are then replaced, so they capture this post rather than one bound earlier
     * into the same holder.
     */
    private fun bindAllExceptMedia(item: GartatroPostItem) {
        binding.postFeedItemView.isFollowButtonsAllowed = item.allowFollowButton
        binding.postFeedItemView.isGroupViewAllowed = item.allowGroupName
        binding.postFeedItemView.populateAllExceptMedia(
            item.gartatroPost
        )
        setClickListeners(
            postFeedItemView,
            item.gartatroPost
        )
    }

    /**
     * Handlers are created only the first time a postKey is seen. Later binds of the same post
     * reuse the stored handler, and its itemPosition keeps the value from that first bind.
     */
    private fun initPositionHandler(item: GartatroPostItem) {
        val videoPositionHandler = mediaConnector.videoItemVisibilityHandlers[
                item.gartatroPost.postKey
        ] as RecyclerViewVideoItemVisibilityHandler?
        if (videoPositionHandler == null) {
            // The position handler is stored in postsState under the postKey and also wrapped by
            // the new visibility handler. Both maps therefore point to the same per-post state.
            val medPositionHandler = RecyclerViewPagerItemPositionHandlerImpl()
            medPositionHandler.handlerId = item.gartatroPost.postKey
            mediaConnector.postsState[item.gartatroPost.postKey] = medPositionHandler
            val videoHandler = RecyclerViewVideoItemVisibilityHandlerImpl(
                videoPlayer = mediaConnector.videoPlayer,
                positionHandler = medPositionHandler
            )
            mediaConnector.videoItemVisibilityHandlers[item.gartatroPost.postKey] = videoHandler
            // adapterPosition is RecyclerView's NO_POSITION (-1) when the holder has no adapter
            // position at the moment of binding.
            videoHandler.itemPosition = adapterPosition
        }
    }

    /**
     * Every listener closes over the post passed in here. Where a needed field is null, the
     * listener sends no event: a missing group, shareData, shared user or shared group, location
     * or coordinates.
     */
    private fun setClickListeners(
        view: PostFeedItemView,
        post: GartatroPost
    ) {
        // The group name opens the group's channel profile. Note that ChannelProfile is used for
        // both groups and users, keyed by groupKey or userKey.
        view.onGroupNameClickListener = {
            post.group?.let { group ->
                GartatroPostFeedItemViewEventContext.ChannelProfile(
                    channelKey = group.groupKey
                )
            }?.run(viewEventDelegate::onViewEvent)
        }
        // The shared variants read from shareData, so they act on the shared post's user or group
        // rather than on the post's own.
        view.onShareGroupNameClickListener = {
            post.shareData?.let { shareData ->
                shareData.group?.let { group ->
                    GartatroPostFeedItemViewEventContext.ChannelProfile(
                        channelKey = group.groupKey
                    )
                }?.run(viewEventDelegate::onViewEvent)
            }
        }
        // The author always exists here, so this event is sent unconditionally.
        view.onUserNameClickListener = {
            GartatroPostFeedItemViewEventContext.ChannelProfile(
                channelKey = post.user.userKey
            ).run(viewEventDelegate::onViewEvent)
        }
        view.onShareUserNameClickListener = {
            post.shareData?.let { shareData ->
                shareData.user?.let { user ->
                    GartatroPostFeedItemViewEventContext.ChannelProfile(
                        channelKey = user.userKey
                    )
                }?.run(viewEventDelegate::onViewEvent)
            }
        }
        // The comments button and the comments counter send the same Comments event.
        view.onCommentsButtonClickedListener = {
            GartatroPostFeedItemViewEventContext.Comments(
                postKey = post.postKey
            ).run(viewEventDelegate::onViewEvent)
        }
        view.onCommentsCounterClickedListener = {
            GartatroPostFeedItemViewEventContext.Comments(
                postKey = post.postKey
            ).run(viewEventDelegate::onViewEvent)
        }
        // Both caption expand buttons open comments with isExpandedCaption set to true, whether
        // the caption is the shared one or the original one.
        view.onShareCaptionExpandButtonClickedListener = {
            GartatroPostFeedItemViewEventContext.Comments(
                postKey = post.postKey,
                isExpandedCaption = true
            ).run(viewEventDelegate::onViewEvent)
        }
        view.onOriginalCaptionExpandButtonClickedListener = {
            GartatroPostFeedItemViewEventContext.Comments(
                postKey = post.postKey,
                isExpandedCaption = true
            ).run(viewEventDelegate::onViewEvent)
        }
        view.onShareButtonClickedListener = {
            GartatroPostFeedItemViewEventContext.Share(
                post = post
            ).run(viewEventDelegate::onViewEvent)
        }
        // The share counter opens the list of shares, while the share button sends a Share event
        // carrying the whole post.
        view.onShareCounterClickedListener = {
            GartatroPostFeedItemViewEventContext.SharedList(
                postKey = post.postKey
            ).run(viewEventDelegate::onViewEvent)
        }
        // The view supplies the tag type and the tag, and they are forwarded unchanged.
        view.onPostTagClickListener = { type, tag ->
            GartatroPostFeedItemViewEventContext.Tag(
                tagClickType = type,
                tag = tag
            ).run(viewEventDelegate::onViewEvent)
        }
        // A location without coordinates sends nothing, so the Location event always carries
        // coordinates.
        view.onLocationClickListener = {
            post.location?.let { location ->
                location.coordinates?.let { coordinates ->
                    GartatroPostFeedItemViewEventContext.Location(
                        coordinates = coordinates
                    )
                }
            }?.run(viewEventDelegate::onViewEvent)
        }
        // Follow events carry both the display name and the key. The user name is used for users,
        // and groupName is used for groups.
        view.onFollowUserClickListener = {
            GartatroPostFeedItemViewEventContext.Follow(
                channelName = post.user.userName,
                channelKey = post.user.userKey
            ).run(viewEventDelegate::onViewEvent)
        }
        view.onShareFollowUserClickListener = {
            post.shareData?.let { shareData ->
                shareData.user?.let { user ->
                    GartatroPostFeedItemViewEventContext.Follow(
                        channelName = user.userName,
                        channelKey = user.userKey
                    ).run(viewEventDelegate::onViewEvent)
                }
            }
        }
        view.onFollowGroupClickListener = {
            post.group?.let { group ->
                GartatroPostFeedItemViewEventContext.Follow(
                    channelName = group.groupName,
                    channelKey = group.groupKey
                ).run(viewEventDelegate::onViewEvent)
            }
        }
        view.onShareFollowGroupClickListener = {
            post.shareData?.let { shareData ->
                shareData.group?.let { group ->
                    GartatroPostFeedItemViewEventContext.Follow(
                        channelName = group.groupName,
                        channelKey = group.groupKey
                    ).run(viewEventDelegate::onViewEvent)
                }
            }
        }
        // Cancelling a follow request sends only the user key. The shared variant sends nothing
        // when shareData or its user is null.
        view.onCancelFollowUserRequestClickListener = {
            GartatroPostFeedItemViewEventContext.CancelFollowRequest(post.user.userKey)
                .run(viewEventDelegate::onViewEvent)
        }
        view.onShareCancelFollowUserRequestClickListener = {
            post.shareData?.let { shareData ->
                shareData.user?.let { user ->
                    GartatroPostFeedItemViewEventContext.CancelFollowRequest(user.userKey)
                }
            }?.run(viewEventDelegate::onViewEvent)
        }
        // Both the likes counter and the like avatars open the liked list.
        view.onLikesClickedListener = {
            GartatroPostFeedItemViewEventContext.LikedList(
                postKey = post.postKey
            ).run(viewEventDelegate::onViewEvent)
        }
        view.onLikeAvatarsClickedListener = {
            GartatroPostFeedItemViewEventContext.LikedList(
                postKey = post.postKey
            ).run(viewEventDelegate::onViewEvent)
        }
        // The view reports the new like state, and it is sent as isLiked together with the
        // postKey.
        view.onLikeChangedListener = { like ->
            GartatroPostFeedItemViewEventContext.Like(
                postKey = post.postKey,
                isLiked = like
            ).run(viewEventDelegate::onViewEvent)
        }
        view.onMediaLongTapListener = {
            GartatroPostFeedItemViewEventContext.MediaLongTap(
                post = post
            ).run(viewEventDelegate::onViewEvent)
        }
        view.onOptionsButtonClickedListener = {
            GartatroPostFeedItemViewEventContext.Options(
                post = post
            ).run(viewEventDelegate::onViewEvent)
        }
        // The tapped media item comes from the view and is forwarded as is. The post itself is not
        // included in this event.
        view.onFullscreenClickedListener = { media ->
            GartatroPostFeedItemViewEventContext.Fullscreen(
                media = media
            ).run(viewEventDelegate::onViewEvent)
        }
    }
}
