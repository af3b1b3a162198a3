/*
 * Forwards each post list downstream with only the posts whose location is non-null, in their
 * original order; a list with no located posts still emits an empty list.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.app.features.post.model.GartatroPost
import kotlinx.coroutines.flow.FlowCollector

class PostsWithLocationCollector(
    private val collector: FlowCollector<List<GartatroPost>>,
) : FlowCollector<List<GartatroPost>> {

    override suspend fun emit(value: List<GartatroPost>) {

        collector.emit(
            value = value.filter {
                it.location != null
            },
        )
    }
}
