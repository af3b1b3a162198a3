/*
 * Builds the kotlinx.serialization serializer for the sealed PostsSourceFactoryRequest hierarchy
 * from two parallel arrays: the twelve subclasses, and at the same index each subclass's generated
 * serializer. When encoding, the entry is chosen by the value's runtime class. When decoding, it
 * is chosen by the serial name read from the input.
 */
package com.gartatro.android.app.features.post.data_holder

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * SealedClassSerializer is marked as internal serialization API, so this opt-in is needed for the
 * constructor call to compile.
 */
@OptIn(InternalSerializationApi::class)
internal object PostsSourceFactoryRequestCompanionCachedSerializerDelegate :
    () -> KSerializer< Any > {
    /**
     * Each call builds a new SealedClassSerializer, and nothing in this object stores the result.
     */
    override fun invoke(): KSerializer<Any> {
        // Both arrays must have the same length and the same order, or the constructor throws. A
        // subclass added to PostsSourceFactoryRequest but left out here fails when a value of it
        // is encoded. The cast to KSerializer<Any> is unchecked.
        return SealedClassSerializer(
            "com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest",
            PostsSourceFactoryRequest::class,
            arrayOf(
                PostsSourceFactoryRequest.PostsForChannel::class,
                PostsSourceFactoryRequest.Spotlight::class,
                PostsSourceFactoryRequest.PersonalLiked::class,
                PostsSourceFactoryRequest.PersonalSaved::class,
                PostsSourceFactoryRequest.Trending::class,
                PostsSourceFactoryRequest.PopularByMedia::class,
                PostsSourceFactoryRequest.PostsForLocationArea::class,
                PostsSourceFactoryRequest.PostsForPolygonLocationArea::class,
                PostsSourceFactoryRequest.PostsForHotspot::class,
                PostsSourceFactoryRequest.PopularByHashtag::class,
                PostsSourceFactoryRequest.Search::class,
                PostsSourceFactoryRequest.SinglePost::class,
            ),
            arrayOf(
                PostsSourceFactoryRequest.PostsForChannel.serializer(),
                PostsSourceFactoryRequest.Spotlight.serializer(),
                PostsSourceFactoryRequest.PersonalLiked.serializer(),
                PostsSourceFactoryRequest.PersonalSaved.serializer(),
                PostsSourceFactoryRequest.Trending.serializer(),
                PostsSourceFactoryRequest.PopularByMedia.serializer(),
                PostsSourceFactoryRequest.PostsForLocationArea.serializer(),
                PostsSourceFactoryRequest.PostsForPolygonLocationArea.serializer(),
                PostsSourceFactoryRequest.PostsForHotspot.serializer(),
                PostsSourceFactoryRequest.PopularByHashtag.serializer(),
                PostsSourceFactoryRequest.Search.serializer(),
                PostsSourceFactoryRequest.SinglePost.serializer(),
            ),
        ) as KSerializer<Any>
    }
}
