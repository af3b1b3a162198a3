/*
 * Fetches one post by key from the channel feed's post repository, first invalidating that key's
 * cached entry, and maps the result to an Optional.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.home.channels.channelfeed.GetGartatroPostRepository
import com.gartatro.android.app.features.post.data_holder.SinglePostRepository
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.toOptional
import io.reactivex.Single
import javax.inject.Inject

class SinglePostRepositoryImpl @Inject constructor(
    private val getGartatroPostRepository: GetGartatroPostRepository
) : SinglePostRepository {
    override fun request(postKey: String): Single<Optional<GartatroPost>> = Single
        .defer {
            getGartatroPostRepository.invalidateCache(postKey)
            getGartatroPostRepository.requestPost(postKey).map { it.toOptional() }
        }


}
