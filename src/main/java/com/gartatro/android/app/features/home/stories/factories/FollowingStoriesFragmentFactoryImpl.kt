/*
 * Creates a new following-stories fragment on each call and hands it the delegate this factory was
 * built with.
 */
package com.gartatro.android.app.features.home.stories.factories

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.home.stories.followingstories.FollowingStoriesFragment

class FollowingStoriesFragmentFactoryImpl(private val viewEventDelegate: ViewEventDelegate) :
    FollowingStoriesFragmentFactory {
  override fun createFollowingStoriesFragment(): FollowingStoriesFragment {
    return FollowingStoriesFragment().apply {
      // The labelled this is needed because, inside apply, a bare viewEventDelegate means the
      // fragment's own property.
      viewEventDelegate = this@FollowingStoriesFragmentFactoryImpl.viewEventDelegate
    }
  }
}
