/*
 * Narrows SingleDataRepository to String keys and Optional<GartatroPost> results, so
 * request(postKey) emits one Optional through an RxJava Single.
 */
package com.gartatro.android.app.features.post.data_holder

import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.data_source.SingleDataRepository
import io.reactivex.Single

interface SinglePostRepository : SingleDataRepository<String, Optional<GartatroPost>> {
    override fun request(postKey: String): Single< Optional<GartatroPost>>
}
