/*
 * A preview row for one media item, holding its thumbnail URI and optional duration.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter

import android.net.Uri

import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia

data class PostMediaItem(
    val id: Long,
    val mediaProcessorMedia: MediaProcessorMedia,
    val thumbnailUri: Uri?,
    val duration: Long? = null
) : GenericItem() {
    override fun isTheSame(other: GenericItem): Boolean =
        other is PostMediaItem && other.id == id

    /**
     * isTheSame matches rows by id alone. This check uses data-class equality over all four
     * fields, so a new thumbnail or duration counts as changed content.
     */
    override fun isContentTheSame(other: GenericItem): Boolean =
        other is PostMediaItem && other == this
}
