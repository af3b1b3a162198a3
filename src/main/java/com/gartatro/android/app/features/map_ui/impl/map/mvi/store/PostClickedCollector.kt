/*
 * Publishes an OpenPosts label for each collected value, pairing the fixed post key with the
 * executor's last known position name, or an empty one.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import kotlinx.coroutines.flow.FlowCollector

private class PostClickedCollector(
    private val impl: MapViewIntentExecutorImpl,
    private val postKey: String,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values must be PostsSourceFactoryRequest; anything else makes this cast throw.
        val postSourceRequest = value as PostsSourceFactoryRequest
        impl.publishLabel(MapViewStore.Label.OpenPosts(postKey, postSourceRequest, impl.lastKnownPositionName ?: ""))
    }
}
