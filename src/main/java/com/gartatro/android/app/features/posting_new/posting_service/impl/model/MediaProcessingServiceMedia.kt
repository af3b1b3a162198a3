/*
 * Bundles a media processor item with the provider of its result file, so both travel together as
 * one value.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.model

import com.gartatro.android.domain.media_processor.domain.MediaResultFileProvider
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia

data class MediaProcessingServiceMedia(
    val mediaProcessorMedia: MediaProcessorMedia,
    val resultUriProvider: MediaResultFileProvider
)
