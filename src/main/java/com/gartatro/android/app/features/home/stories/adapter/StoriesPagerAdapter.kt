package com.gartatro.android.app.features.home.stories.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gartatro.android.app.features.home.stories.factories.FollowingStoriesFragmentFactory
import com.gartatro.android.app.features.story_player.story_player_source.serializeToString
import com.gartatro.android.app.features.story_player.story_player_ui.StoryFragmentFactory

class StoriesPagerAdapter(
    lifecycle: Lifecycle,
    private val fragmentManager: FragmentManager,
    private val storyFragmentFactory: StoryFragmentFactory,
    private val followingStoriesFragmentFactory: FollowingStoriesFragmentFactory,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

  private var pagerItems: List<PagerItem> = mutableListOf()

  /**
   * The whole list is replaced with no diffing, so every page is rebound; a page keeps its
   * fragment only while its story stays in the list.
   */
  @SuppressLint("NotifyDataSetChanged")
  fun setStoryItems(pagerItems: List<PagerItem>) {
    this.pagerItems = pagerItems
    notifyDataSetChanged()
  }

  /**
   * FragmentStateAdapter tags its fragments "f" plus the item id, so index, the adapter position,
   * is turned into the id of the item there.
   */
  fun getFragment(index: Int): Fragment? {
    return pagerItems.getOrNull(index)?.let { fragmentManager.findFragmentByTag("${FRAGMENT_TAG_PREFIX}${pagerItemId(it)}") }
  }

  override fun getItemCount(): Int {
    return pagerItems.size
  }

  override fun getItemId(position: Int): Long {
    return pagerItemId(pagerItems[position])
  }

  override fun containsItem(itemId: Long): Boolean {
    return pagerItems.any { pagerItemId(it) == itemId }
  }

  /**
   * Keyed on the story id, so a story keeps its fragment when it moves and a new story at the same
   * position gets a new one.
   */
  private fun pagerItemId(pagerItem: PagerItem): Long {
    return when (pagerItem) {
      PagerItem.FollowingStoriesPagerItem -> FOLLOWING_STORIES_ITEM_ID
      is PagerItem.StoryPagerItem -> pagerItem.storyId.hashCode().toLong()
    }
  }

  /**
   * The story arguments are attached here because the factory returns a fragment with no
   * arguments.
   */
  override fun createFragment(position: Int): Fragment {
    val fragment: Fragment
    when (val pagerItem = pagerItems[position]) {
      PagerItem.FollowingStoriesPagerItem -> {
        fragment = followingStoriesFragmentFactory.createFollowingStoriesFragment()
      }
      is PagerItem.StoryPagerItem -> {
        fragment = storyFragmentFactory.createStoryFragment()
        addStoryArgument(fragment, pagerItem)
      }
    }
    return fragment
  }

  private fun addStoryArgument(fragment: Fragment, storyPagerItem: PagerItem.StoryPagerItem) {
    fragment.arguments = Bundle().apply {
      putString(KEY_PARAM_STORY_ID, storyPagerItem.storyId)
      // The request travels as a string because the Bundle holds only the serialized form.
      putString(KEY_PARAM_STORIES_REQUEST, storyPagerItem.storiesRequest.serializeToString())
    }
  }

  companion object {
    private const val KEY_PARAM_STORY_ID = "storyItemKey"
    private const val KEY_PARAM_STORIES_REQUEST = "storiesRequest"
    private const val FRAGMENT_TAG_PREFIX = "f"
    // Outside the Int range of the story ids' hash codes.
    private const val FOLLOWING_STORIES_ITEM_ID = Long.MAX_VALUE
  }
}
