/*
 * Serves explore content by pairing the repository-backed single data source with a separate pager
 * of popular videos. Refresh reloads the repository first and only then the video pager, so a
 * repository failure skips the video refresh. Observation merges both streams and puts at most ten
 * videos into popularVideos.
 */
package com.gartatro.android.app.features.explore.data

import com.gartatro.android.app.common_models.MediaTypeV1
import com.gartatro.android.app.features.post.data_holder.PostsSource
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.extensions.limit
import com.gartatro.android.data_source.impl.SingleDataSourceImpl
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class ExploreContentInfoDataSourceImpl @Inject constructor(
    repository: ExploreContentInfoRepository,
    postsSourceFactory: PostsSourceFactory
) : SingleDataSourceImpl<Unit, ExploreContentInfo>(repository),
    ExploreContentInfoDataSource {

    private val postsSource: PostsSource = postsSourceFactory.create(PostsSourceFactoryRequest.PopularByMedia(MediaTypeV1.VIDEO))

    override fun refresh(query: Unit): Completable =
        super.refresh(query)
            .andThen(postsSource.dataPager.refresh())

    /**
     * combineLatest emits nothing until both streams have emitted at least once, then emits again
     * whenever either one changes.
     */
    override fun observe(): Observable<ExploreContentInfo> =
        Observable.combineLatest(
            super.observe(),
            postsSource.dataHolder.observe().map { it.limit(POPULAR_VIDEOS_REQUEST_LIMIT) },
            { info, video -> info.copy(popularVideos = video) })
}

private const val POPULAR_VIDEOS_REQUEST_LIMIT = 10
