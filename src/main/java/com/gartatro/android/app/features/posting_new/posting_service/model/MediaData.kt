/*
 * Pairs a numeric media id with its media processor item.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia

data class MediaData(val mediaId: Long, val mediaProcessorMedia: MediaProcessorMedia)
