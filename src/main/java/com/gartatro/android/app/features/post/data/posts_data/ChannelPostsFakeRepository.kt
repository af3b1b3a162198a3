/*
 * Fulfils PostsRepository with no network or cache, and every call finishes at once with a
 * constant result.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.model.GartatroPost
import io.reactivex.Completable
import io.reactivex.Single

/* Always empty repository used for fake channels. */
internal class ChannelPostsFakeRepository  : PostsRepository {

    override fun requestNextPage(): Single<List<GartatroPost>> = Single.just(emptyList())

    /**
     * Reports that no further pages exist, which matches the empty list from requestNextPage.
     */
    override fun hasNextPage(): Single<Boolean> = Single.just(false)

    override fun invalidateCache(): Completable = Completable.complete()
}
