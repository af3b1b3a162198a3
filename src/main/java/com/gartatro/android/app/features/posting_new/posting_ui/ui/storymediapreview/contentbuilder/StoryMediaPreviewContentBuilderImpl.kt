/*
 * Builds the story preview list by asking the thumbnail manager for thumbnail data, pairing each
 * media entry with its thumbnail by id and marking the selected entry. It then passes the list to
 * insertSeparators with the shared separator item, and none of this work starts before
 * subscription.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.contentbuilder

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaData
import com.gartatro.android.app.features.posting_new.posting_ui.impl.thumbnaidatalmanager.PostingThumbnailDataManager
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.adapter.StoryMediaItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.adapter.StorySeparatorItem
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.utils.insertSeparators

import io.reactivex.Observable

import javax.inject.Inject

class StoryMediaPreviewContentBuilderImpl @Inject constructor(
        private val manager: PostingThumbnailDataManager
) : StoryMediaPreviewContentBuilder {

    override fun createContent(
            mediaDataList: List<MediaData>,
            selectedItemId: Optional<Long>
    ): Observable<List<GenericItem>> {
        // Defer postpones the manager call until subscription, so each subscriber triggers its own
        // thumbnail extraction.
        return Observable.defer {
            manager.extractThumbnailsDataList(mediaDataList)
        }.flatMap { thumbnailDataList -> // thumbnailDataList may not contain every media from mediaDataList
            Observable.fromCallable {
                // Items keep the order of mediaDataList. A media with no thumbnail whose thumbId
                // matches gets a null thumbnailUri, and when several match, the first one wins.
                mutableListOf<GenericItem>()
                        .also { list ->
                            mediaDataList.mapTo(list) { mediaData ->
                                val thumbnailData = thumbnailDataList.firstOrNull { it.thumbId == mediaData.mediaId }
                                // Only the item whose mediaId equals the selected id is marked;
                                // for example, ids 1, 2, 3 with selection 2 select just the second
                                // item.
                                StoryMediaItem(
                                        id = mediaData.mediaId,
                                        mediaProcessorMedia = mediaData.mediaProcessorMedia,
                                        thumbnailUri = thumbnailData?.thumbUri
                                ).also { item -> item.isSelected = mediaData.mediaId == selectedItemId.getOrNull() }
                            }
                        }
                        .insertSeparators(StorySeparatorItem)
            }
        }
    }

}
