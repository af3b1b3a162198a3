/*
 * Row model for one story media thumbnail. Rows match by id alone; content matches on data class
 * equality over id, media and thumbnail, so a change in any of these counts as new content.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.adapter

import android.net.Uri
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia

data class StoryMediaItem(
    val id: Long,
    val mediaProcessorMedia: MediaProcessorMedia,
    val thumbnailUri : Uri?
) : GenericItem() {
    override fun isTheSame(other: GenericItem): Boolean = other is StoryMediaItem && other.id == id
    override fun isContentTheSame(other: GenericItem): Boolean = other is StoryMediaItem && other == this
}
