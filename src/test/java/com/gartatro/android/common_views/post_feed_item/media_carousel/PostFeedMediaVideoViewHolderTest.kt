/*
 * Binds one PostFeedMediaVideoViewHolder to a first post's video, recycles it, then binds it to a
 * second post's video. The video player is a dynamic proxy, and a real
 * RecyclerViewVideoHandlerImpl knows both videos. The proxy logs seekToIndex calls and keeps the
 * media listeners as they are added and removed. This lets the tests see which video index plays
 * after a state change and how many listeners the holder leaves attached.
 */
package com.gartatro.android.common_views.post_feed_item.media_carousel

import android.os.Bundle
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.app.features.post_feed.databinding.PostFeedMediaVideoItemBinding
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.common.media.ImageModel
import com.gartatro.android.common.media.VideoModel
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.data.MediaEntity
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoHandlerImpl
import com.gartatro.video_player.impl.helpers.download_helper.DefaultRecyclerViewItemPriorityHandler
import com.gartatro.video_player.impl.view.AutoFitTextureView
import com.gartatro.video_player.impl.view.behavior.VideoPlayerActionPresenter
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A video page of a post's media carousel that the carousel recycles and binds to another video.
 */
@RunWith(RobolectricTestRunner::class)
class PostFeedMediaVideoViewHolderTest {

    /**
     * Filled only by the proxy's handler: the argument of each seekToIndex call.
     */
    private val seekedIndexes = mutableListOf<Any>()
    private val mediaListeners = mutableListOf<Any>()

    /** Records the indexes the shared player seeks to and keeps its media listeners. */
    @Suppress("UNCHECKED_CAST")
    private val player = Proxy.newProxyInstance(
        VideoPlayer::class.java.classLoader, arrayOf(VideoPlayer::class.java)
    ) { _, method, args ->
        when (method.name) {
            "addMediaEventListener" -> mediaListeners += args[0]
            "removeMediaEventListener" -> mediaListeners -= args[0]
            "seekToIndex" -> seekedIndexes += args[0]
        }
        // Boolean methods return true and Long methods return 0, because null cannot be unboxed to
        // a primitive; every other method returns null.
        when (method.returnType) {
            java.lang.Boolean.TYPE -> true
            java.lang.Long.TYPE -> 0L
            else -> null
        }
    } as VideoPlayer<AutoFitTextureView>

    /**
     * Shares the proxy player with the holder and is given an empty map and a recording priority
     * handler.
     */
    private val handler = RecyclerViewVideoHandlerImpl(
        player, hashMapOf(), recordingView<DefaultRecyclerViewItemPriorityHandler>(mutableListOf())
    ).apply {
        // The order in which videos are added sets the indexes that the player is asked to seek
        // to.
        addVideo("post1", MediaEntity("a.mp4", MediaEntity.Dimensions(720, 1280), 10_000))
        addVideo("post2", MediaEntity("b.mp4", MediaEntity.Dimensions(720, 1280), 10_000))
    }

    /**
     * The holder gets the same player and handler as the test, an empty presenter map and null for
     * the fifth argument.
     */
    private val holder = PostFeedMediaVideoViewHolder(
        PostFeedMediaVideoItemBinding.inflate(LayoutInflater.from(ApplicationProvider.getApplicationContext())),
        recordingView<ViewEventDelegate>(mutableListOf()), player,
        HashMap<String, VideoPlayerActionPresenter>(), null, handler
    )

    private fun item(postKey: String, url: String): PostFeedMediaItem {
        // Each preview's path is built from the post key, so the two items differ in their preview
        // as well as their video.
        val preview = ImageModel("file:///$postKey.jpg", 720, 1280)
        val video = GartatroPostMedia.Video(preview, listOf(VideoModel(url, 720, 1280, 10_000)))
        return PostFeedMediaItem(postKey, GartatroPostMedia.Image(listOf(preview)), video, false, false, 1)
    }

    /**
     * Bind, recycle, bind again: the sequence a carousel page goes through when it is scrolled out
     * and reused.
     */
    private fun rebindToTheSecondVideo() {
        holder.bind(item("post1", "a.mp4"), Bundle())
        holder.onViewRecycled()
        holder.bind(item("post2", "b.mp4"), Bundle())
    }

    @Test
    fun aRecycledPageShowingAnotherVideoPlaysThatVideo() {
        rebindToTheSecondVideo()
        // Passing true here is what leads to the seek checked below.
        holder.onStateChanged(true)
        // b.mp4 is the player's second video.
        assertEquals(listOf(1), seekedIndexes)
    }

    @Test
    fun aRecycledPageLeavesOnlyItsCurrentBindListeningToThePlayer() {
        rebindToTheSecondVideo()
        // Only one listener is left after two binds, so the listener of the recycled bind was
        // taken off.
        assertEquals(1, mediaListeners.size)
    }
}
