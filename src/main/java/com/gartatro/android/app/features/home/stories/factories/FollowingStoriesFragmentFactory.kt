/*
 * Declares how the stories pager gets a new following-stories fragment for its page.
 */
package com.gartatro.android.app.features.home.stories.factories

import com.gartatro.android.app.features.home.stories.followingstories.FollowingStoriesFragment

interface FollowingStoriesFragmentFactory {
  fun createFollowingStoriesFragment(): FollowingStoriesFragment
}
