/*
 * Exposes aspect ratios, video and picture sizes, and picture quality for two kinds of media,
 * moments and posts. The moment ratio can be changed through updateStoryAspectRatio.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider

import android.util.Size

interface MediaResolutionProvider {

    fun updateStoryAspectRatio(aspectRatio: Float)

    val momentAspectRatio: Float

    val momentVideoResolution: Size

    val momentPictureResolution: Size

    val postAspectRatio: Float

    val postVideoResolution: Size

    val postPictureResolution: Size

    val momentPictureQuality: Int

    val postPictureQuality: Int
}
