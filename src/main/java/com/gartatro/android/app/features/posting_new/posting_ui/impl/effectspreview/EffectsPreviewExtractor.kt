/*
 * Contract for making a preview Uri from processor media at a preferred size, delivered as a
 * Single; clear may throw IOException.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.effectspreview

import android.net.Uri
import android.util.Size

import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia

import io.reactivex.Single

import java.io.IOException

interface EffectsPreviewExtractor {

  fun extractPreview(preferredSize: Size, media: MediaProcessorMedia): Single<Uri>

  @Throws(IOException::class)
  fun clear()
}
