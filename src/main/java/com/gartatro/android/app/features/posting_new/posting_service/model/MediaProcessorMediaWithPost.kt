/*
 * Pairs a media processor item with the string id of its related post, with data-class value
 * equality.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia

data class MediaProcessorMediaWithPost(
    val mediaProcessorMedia: MediaProcessorMedia,
    val relatedPostId: String
)
