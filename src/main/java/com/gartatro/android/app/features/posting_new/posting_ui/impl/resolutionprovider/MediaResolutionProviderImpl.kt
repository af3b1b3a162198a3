/*
 * Turns the ratios from AspectRatioProvider into output sizes. Each size takes a fixed width from
 * the companion object and a height computed from that width and the current ratio. Moment values
 * follow the ratio the provider currently holds, and post values always use the provider's post
 * default. Nothing is cached, so every read recomputes its value.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider

import android.util.Size

import com.gartatro.android.app.features.posting_new.posting_ui.impl.utils.makeEven
import com.gartatro.android.domain.recorder.utils.getHeightWithAspectRatio

import javax.inject.Inject

class MediaResolutionProviderImpl @Inject constructor(
    private val aspectRatioProvider: AspectRatioProvider
) : MediaResolutionProvider {

    /**
     * Delegates to the provider, which ignores ratios smaller than its current one, so a narrower
     * ratio leaves moment sizes unchanged.
     */
    override fun updateStoryAspectRatio(aspectRatio: Float) {
        aspectRatioProvider.initWithAspectRatio(aspectRatio)
    }

    override val momentAspectRatio: Float
        get() = aspectRatioProvider.momentAspectRatio

    override val momentVideoResolution: Size
        get() = MOMENT_VIDEO_WIDTH.let {
            // Video heights go through makeEven; the picture heights below do not.
            Size(it, getHeightWithAspectRatio(it, aspectRatioProvider.momentAspectRatio)
                .makeEven())
        }

    override val momentPictureResolution: Size
        get() = MOMENT_PICTURE_WIDTH.let {
            Size(it, getHeightWithAspectRatio(it, aspectRatioProvider.momentAspectRatio))
        }

    override val postAspectRatio: Float
        get() = aspectRatioProvider.postDefaultAspectRatio

    override val postVideoResolution: Size
        get() = POST_VIDEO_WIDTH.let {
            Size(it, getHeightWithAspectRatio(it, aspectRatioProvider.postDefaultAspectRatio)
                .makeEven())
        }

    override val postPictureResolution: Size
        get() = POST_PICTURE_WIDTH.let {
            Size(it, getHeightWithAspectRatio(it, aspectRatioProvider.postDefaultAspectRatio))
        }

    override val momentPictureQuality: Int
        get() = JPG_QUALITY

    override val postPictureQuality: Int
        get() = JPG_QUALITY

    companion object {
        private const val MOMENT_PICTURE_WIDTH = 720
        private const val MOMENT_VIDEO_WIDTH = 720
        private const val POST_PICTURE_WIDTH = 675
        private const val POST_VIDEO_WIDTH = 480
        /**
         * Both picture quality getters return this same value.
         */
        private const val JPG_QUALITY = 85
    }
}
