/*
 * Gives ViewPager2 one story fragment per story item, each built by the injected factory. The item
 * list and the shared stories request are held here and copied into each fragment's arguments when
 * that fragment is created. setStoriesRequest must therefore be called before pages are created if
 * they are to carry the request.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.base.viewpager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.app.features.story_player.story_player_source.serializeToString
import com.gartatro.android.app.features.story_player.story_player_ui.StoryFragmentFactory
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.STORIES_REQUEST
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.STORY_ITEM_KEY

class StoryViewPagerAdapter(
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager,
    private val storyFragmentFactory: StoryFragmentFactory
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var storiesRequest: StoriesRequest? = null
    private var storyItems: List<StoryItem> = mutableListOf()

    /**
     * This does not notify the pager, so fragments that already exist keep the arguments they were
     * built with.
     */
    fun setStoriesRequest(storiesRequest: StoriesRequest) {
        this.storiesRequest = storiesRequest
    }

    fun setStoryItems(storyItems: List<StoryItem>) {
        this.storyItems = storyItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = storyItems.size

    override fun createFragment(position: Int): Fragment {
        val fragment = storyFragmentFactory.createStoryFragment() as Fragment
        fragment.addStoryArgument(position)

        return fragment
    }

    /**
     * Stores the item's storyId and the serialized request, or null when no request is set.
     * ChannelStoryFragment reads both keys and throws if either is missing.
     */
    private fun Fragment.addStoryArgument(position: Int) {
        this.arguments = Bundle().apply {
            putString(STORY_ITEM_KEY, storyItems[position].storyId)
            putString(
                STORIES_REQUEST,
                storiesRequest?.let { it.serializeToString() }
            )
        }
    }
}
