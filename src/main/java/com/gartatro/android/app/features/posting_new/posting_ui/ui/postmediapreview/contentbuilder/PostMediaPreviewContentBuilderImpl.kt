/*
 * Builds the media preview list. It asks the thumbnail manager for thumbnail data and maps each
 * media entry to a PostMediaItem with a thumbnail URI and duration. In recorder mode it may append
 * an add-new row, and it then passes the list through insertSeparators with SeparatorItem. Each
 * emission from the manager's observable yields one freshly built list.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.contentbuilder

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaData
import com.gartatro.android.app.features.posting_new.posting_ui.impl.thumbnaidatalmanager.PostingThumbnailDataManager
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.Mode
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter.AddNewItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter.PostMediaItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter.SeparatorItem
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.utils.insertSeparators
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.trim

import io.reactivex.Observable

import javax.inject.Inject

class PostMediaPreviewContentBuilderImpl @Inject constructor(
    private val manager: PostingThumbnailDataManager
) : PostMediaPreviewContentBuilder {

    companion object {
        /**
         * The add-new row appears only while fewer than this many media entries are present.
         */
        private const val MAX_MEDIA_AMOUNT = 10
    }

    override fun createContent(
        mediaDataList: List<MediaData>,
        mode: Mode
    ): Observable<List<GenericItem>> {
        // defer postpones the manager call until subscription and repeats it for each subscriber,
        // so creating the Observable does no thumbnail work.
        return Observable.defer { manager.extractThumbnailsDataList(mediaDataList) }
            .map { thumbnailList ->
                // thumbnailList may not contain every item of mediaDataList
                mutableListOf<GenericItem>().apply {
                    // The output keeps the order and size of mediaDataList, with one item per
                    // entry whether or not a thumbnail was found. Duration prefers the length from
                    // trim() on mediaEffects. When that is null it falls back to a single video's
                    // metadata duration, and other sources get null.
                    addAll(
                        mediaDataList.map { mediaData ->
                            val duration =
                                mediaData.mediaProcessorMedia.mediaEffects.trim()?.length
                                    ?: (
                                            when (val mediaSource = mediaData.mediaProcessorMedia.mediaSource) {
                                                is MediaSource.SingleVideoSource -> {
                                                    mediaSource.metadata.duration
                                                }
                                                else -> null
                                            }
                                            )
                            // Thumbnails are matched where thumbId equals mediaId, and the first
                            // match wins. Video thumbnails keep the duration and image thumbnails
                            // drop it. With no match, the else branch uses the media id, a null
                            // URI and the computed duration.
                            when (val thumbnailData = thumbnailList.find { it.thumbId == mediaData.mediaId }) {
                                is PostingThumbnailDataManager.ThumbnailData.VideoThumbnailData -> PostMediaItem(
                                    id = thumbnailData.thumbId,
                                    mediaProcessorMedia = mediaData.mediaProcessorMedia,
                                    thumbnailUri = thumbnailData.thumbUri,
                                    duration = duration
                                )
                                is PostingThumbnailDataManager.ThumbnailData.ImageThumbnailData -> PostMediaItem(
                                    id = thumbnailData.thumbId,
                                    mediaProcessorMedia = mediaData.mediaProcessorMedia,
                                    thumbnailUri = thumbnailData.thumbUri
                                )
                                else -> PostMediaItem(
                                    id = mediaData.mediaId,
                                    mediaProcessorMedia = mediaData.mediaProcessorMedia,
                                    duration = duration,
                                    thumbnailUri = null
                                )
                            }
                        }
                    )
                    // For example, in RECORDER mode 9 entries give 9 rows plus AddNewItem, while
                    // 10 entries give 10 rows and no add-new row. Other modes never get it.
                    if (mode == Mode.RECORDER && mediaDataList.count() < MAX_MEDIA_AMOUNT) {
                        add(AddNewItem)
                    }
                }.insertSeparators(SeparatorItem)
            }
    }
}
