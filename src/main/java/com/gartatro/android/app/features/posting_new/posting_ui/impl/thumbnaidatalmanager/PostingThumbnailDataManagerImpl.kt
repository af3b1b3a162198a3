/*
 * Builds thumbnail data for a list of posting media. It first emits a quick list, then a refreshed
 * list each time a preview is extracted. extractThumbnailsDataList calls createQuickList to fill a
 * TreeMap keyed by media id with cached entries or empty placeholders. It then starts one
 * extraction through createExtractTask for each media item missing from dataCache. Each task
 * writes its result into that shared map and into dataCache, and sortByOriginalList reorders every
 * emitted list to match the input order. The instance registers itself with the ResettableRegistry
 * when constructed, and both clean and reset drop the cache.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.thumbnaidatalmanager

import android.util.Size
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaData
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.impl.effectspreview.EffectsPreviewExtractor
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.resettable.Resettable
import com.gartatro.android.common.resettable.ResettableRegistry
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.frameSize
import com.gartatro.android.domain.media_processor.domain.model.serializeToString
import com.gartatro.android.domain.media_processor.domain.model.trim
import com.gartatro.android.domain.recorder.utils.getHeightWithAspectRatio
import io.reactivex.Observable
import java.io.IOException
import java.util.TreeMap
import javax.inject.Inject

class PostingThumbnailDataManagerImpl @Inject constructor(
    private val extractor: EffectsPreviewExtractor,
    contextProvider: AppContextProvider,
    resettableRegistry: ResettableRegistry
) : PostingThumbnailDataManager, Resettable {
    // Keyed by media id together with the serialized media
    private val dataCache: HashMap<String, ThumbnailDataWrapper> = HashMap()
    /**
     * Thumbnail width in pixels; the height is derived from the media's aspect ratio in
     * createExtractTask.
     */
    private val postThumbnailBaseSize: Int =
        with(contextProvider.appContext.resources) {
            getDimensionPixelSize(R.dimen.thumbnail_size)
        }

    init {
        resettableRegistry.register(this)
    }

    override fun extractThumbnailsDataList(
        mediaList: List<MediaData>
    ): Observable<List<PostingThumbnailDataManager.ThumbnailData>> {
        // The map in this result is shared by all extraction tasks, so each later emission also
        // carries the results of tasks that finished before it.
        val quickListBuilderResult = createQuickList(mediaList = mediaList)

        // The cached/placeholder list is emitted first, then an updated list per extracted item
        val extractTasks =
            mediaList.filter {
                // Items already cached are served only through the quick list; if every item is
                // cached, a single list is emitted.
                dataCache[key(it)] == null
            }.map { mediaData ->
                createExtractTask(mediaData, quickListBuilderResult)
                    .map { list -> sortByOriginalList(list, mediaList) }
            }
                .toMutableList()
                .apply {
                    // Inserted at index 0 so that fromIterable subscribes to the quick list before
                    // any extraction task.
                    add(
                        0,
                        Observable.just(
                            sortByOriginalList(quickListBuilderResult.resultMap.values, mediaList)
                        )
                    )
                }

        // flatMap merges all tasks into one stream, so extraction results arrive in completion
        // order. Each list is still sorted by input order.
        return Observable.fromIterable(extractTasks)
            .flatMap { extractAction -> extractAction }
    }

    private fun createExtractTask(
        mediaData: MediaData,
        result: QuickListResult
    ): Observable<List<PostingThumbnailDataManager.ThumbnailData>> {
        val frameSize = mediaData.mediaProcessorMedia.mediaEffects.frameSize()
        // With a frame size of 1080x1920, the aspect ratio is 1080f / 1920 = 0.5625, and the base
        // size becomes the width. Without a frame size, the preview is a square of the base size.
        val previewSize =
            frameSize?.let {
                val aspectRatio = frameSize.width.toFloat() / frameSize.height
                Size(postThumbnailBaseSize, getHeightWithAspectRatio(postThumbnailBaseSize, aspectRatio))
            } ?: Size(postThumbnailBaseSize, postThumbnailBaseSize)
        return when (val source = mediaData.mediaProcessorMedia.mediaSource) {
            is MediaSource.SingleImageSource -> {
                extractor.extractPreview(previewSize, mediaData.mediaProcessorMedia).toObservable()
                    .map { thumbUri ->
                        val newThumbnailData =
                            PostingThumbnailDataManager.ThumbnailData.ImageThumbnailData(
                                mediaData.mediaId,
                                thumbUri
                            )
                        // Mutates the shared quick-list map, so this thumbnail also appears in
                        // lists emitted later by other tasks.
                        result.resultMap[mediaData.mediaId] = newThumbnailData
                        dataCache[key(mediaData)] = ThumbnailDataWrapper(newThumbnailData, mediaData)
                        result.resultMap.values.toList()
                    }
                    .onErrorReturn { result.resultMap.values.toList() }
            }

            is MediaSource.SingleVideoSource -> {
                val trimEffect = mediaData.mediaProcessorMedia.mediaEffects.trim()
                val thumbUriRequest =
                    extractor.extractPreview(previewSize, mediaData.mediaProcessorMedia)
                        .toObservable()
                val videoDurationRequest =
                    Observable.fromCallable {
                        // Duration falls back from the trim length to the source metadata
                        // duration, then to 0.
                        trimEffect?.length ?: source.metadata.duration ?: 0L
                    }

                // zip emits only when both the preview URI and the duration are available, pairing
                // them into one VideoThumbnailData.
                Observable.zip(
                    thumbUriRequest,
                    videoDurationRequest,
                    { thumbUri, duration -> thumbUri to duration }
                ).map { resultPair ->
                    val newThumbnailData =
                        PostingThumbnailDataManager.ThumbnailData.VideoThumbnailData(
                            mediaData.mediaId,
                            resultPair.first,
                            resultPair.second
                        )
                    result.resultMap[mediaData.mediaId] = newThumbnailData
                    dataCache[key(mediaData)] = ThumbnailDataWrapper(newThumbnailData, mediaData)
                    result.resultMap.values.toList()
                }.onErrorReturn { result.resultMap.values.toList() }
            }

            else -> throw IllegalArgumentException("Unknown media source: $source")
        }
    }

    private fun sortByOriginalList(
        resultList: Collection<PostingThumbnailDataManager.ThumbnailData>,
        mediaList: List<MediaData>
    ): List<PostingThumbnailDataManager.ThumbnailData> {
        val listWithOrder =
            mediaList.mapIndexed { index, mediaData -> mediaData.mediaId to index }.toMap()
        // For example, ids [7, 3] give the order map {7: 0, 3: 1}. The TreeMap values come out as
        // [3, 7] and are sorted to [7, 3]. An id missing from mediaList maps to null, which
        // sortedBy places first.
        return resultList.sortedBy { listWithOrder[it.thumbId] }
    }

    @Throws(IOException::class)
    override fun clean() {
        dataCache.clear()
        // Also clears the extractor, so cached entries and extracted previews are dropped
        // together.
        extractor.clear()
    }

    @Throws(IOException::class)
    override fun reset() {
        clean()
    }

    /**
     * Includes the serialized media, so any change to the media or its effects yields a new key
     * and a fresh extraction. The entry under the old key stays until clean.
     */
    private fun key(mediaData: MediaData) =
        "${mediaData.mediaId} - ${mediaData.mediaProcessorMedia.serializeToString()}"

    private fun createQuickList(mediaList: List<MediaData>): QuickListResult {
        // Keyed by media id, so duplicate ids in the input collapse into one entry, with the last
        // one winning.
        val result = TreeMap<Long, PostingThumbnailDataManager.ThumbnailData>()
        var needToExtract = false
        mediaList.forEach {
            val thumbnailDataWrapper = dataCache[key(it)]
            val thumbnailData =
                if (thumbnailDataWrapper == null) {
                    needToExtract = true
                    when (val source = it.mediaProcessorMedia.mediaSource) {
                        is MediaSource.SingleImageSource -> {
                            PostingThumbnailDataManager.ThumbnailData.ImageThumbnailData(it.mediaId, null)
                        }
                        is MediaSource.SingleVideoSource -> {
                            PostingThumbnailDataManager.ThumbnailData.VideoThumbnailData(it.mediaId, null, null)
                        }
                        else -> {
                            // Thrown while extractThumbnailsDataList is building the quick list,
                            // before any Observable is returned to the caller.
                            throw IllegalArgumentException("Unsupported media source $source")
                        }
                    }
                } else {
                    needToExtract = needToExtract or (thumbnailDataWrapper.mediaData != it)
                    thumbnailDataWrapper.thumbnailData
                }
            result[it.mediaId] = thumbnailData
        }
        return QuickListResult(result, needToExtract)
    }

    /**
     * Pairs a thumbnail with the MediaData it was produced from.
     */
    private data class ThumbnailDataWrapper(
        val thumbnailData: PostingThumbnailDataManager.ThumbnailData,
        val mediaData: MediaData
    )

    private data class QuickListResult(
        val resultMap: TreeMap<Long, PostingThumbnailDataManager.ThumbnailData>,
        val needToExtract: Boolean
    )
}
