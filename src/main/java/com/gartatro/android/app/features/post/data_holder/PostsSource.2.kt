package com.gartatro.android.app.features.post.data_holder

import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

/**
 * Same result as serializePostsSourceFactoryRequest(this).
 */
fun PostsSourceFactoryRequest.serializeToString(): String {
    return serializePostsSourceFactoryRequest(this)
}

fun serializePostsSourceFactoryRequest(request: PostsSourceFactoryRequest): String {
    // Uses the default Json settings, so decoding needs the same settings.
    val format: StringFormat = Json
    return format.encodeToString(
        serializer(format.serializersModule, typeOf<PostsSourceFactoryRequest>()),
        request
    )
}
