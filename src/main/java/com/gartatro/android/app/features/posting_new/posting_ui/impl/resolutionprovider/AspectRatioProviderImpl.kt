/*
 * Keeps a moment aspect ratio that starts at 9:16 and can only grow, next to a constant 3:4
 * default for posts.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider

import javax.inject.Inject

class AspectRatioProviderImpl @Inject constructor(

) : AspectRatioProvider {

    private var momentAspectRatioValue = STORY_ASPECT_RATIO

    override fun initWithAspectRatio(aspectRatio: Float) {
        // Keeps the larger of the current and the given ratio. Starting from 0.5625, passing 0.5
        // changes nothing, while passing 0.8 stores 0.8 for later reads.
        momentAspectRatioValue =
            if (aspectRatio < momentAspectRatioValue) momentAspectRatioValue else aspectRatio
    }

    override val momentAspectRatio: Float
        get() = momentAspectRatioValue

    override val postDefaultAspectRatio: Float
        get() = POST_ASPECT_RATIO

    companion object {
        private const val STORY_ASPECT_RATIO = 9f / 16f
        private const val POST_ASPECT_RATIO = 3f / 4f
    }
}
