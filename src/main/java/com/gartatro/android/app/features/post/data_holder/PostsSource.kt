/*
 * Pairs a pager with a holder of post list data, and turns a source request into a JSON string
 * with kotlinx.serialization.
 */
package com.gartatro.android.app.features.post.data_holder

import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_pager.DataPager
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

interface PostsSource {

    /**
     * The holder keeps a post list and takes GartatroPostDataChange; this pager comes alongside it.
     */
    val dataPager: DataPager

    val dataHolder: DataHolder<List<GartatroPost>, GartatroPostDataChange>
}

/**
 * Extension form of the function below, giving the same string.
 */
fun PostsSourceFactoryRequest.serializeToString(): String {
    return serializePostsSourceFactoryRequest(this)
}

/**
 * The serializer is looked up at runtime from the request's type through the default Json module,
 * so a missing serializer throws when called rather than failing the build.
 */
fun serializePostsSourceFactoryRequest(request: PostsSourceFactoryRequest): String {
    val format: StringFormat = Json
    return format.encodeToString(
        format.serializersModule.serializer(typeOf<PostsSourceFactoryRequest>()),
        request
    )
}
