/*
 * Pushes each received post list into the wrapped state flow as its new value; an equal list
 * leaves the state flow without a new emission.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.app.features.post.model.GartatroPost
import kotlinx.coroutines.flow.MutableStateFlow

internal class ObservePostsEmitter(
    private val flow: MutableStateFlow<List<GartatroPost>>,
) : suspend (List<GartatroPost>) -> Unit {
    override suspend fun invoke(list: List<GartatroPost>) {
        flow.emit(list)
    }
}
