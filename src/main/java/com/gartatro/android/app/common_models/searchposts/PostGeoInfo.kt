/*
 * Maps one JSON post entry with its coordinates, follow and favorite flags, and identifies it by
 * key alone.
 */
package com.gartatro.android.app.common_models.searchposts

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.GeoLocation
import com.gartatro.android.app.common_models.posts.FilterableByPostType

data class PostGeoInfo(
    @JsonProperty("post_key") val key: String,
    @JsonProperty("post_role") override val type: String,
    @JsonProperty("following") val isFollowing: Boolean,
    @JsonProperty("favorite") val isFavorite: Boolean,
    @JsonProperty("geo_coordinates") val location: GeoLocation
) : FilterableByPostType {

    /**
     * These checks compare the raw type string with PostType serialized names, so an unknown type
     * makes all three false.
     */
    val isRegular: Boolean
        get() = type == PostType.REGULAR.serializedName

    val isStory: Boolean
        get() = type == PostType.STORY.serializedName

    val isMarket: Boolean
        get() = type == PostType.MARKET.serializedName

    /**
     * Equality looks only at key, so entries with the same key but other flags or coordinates
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as PostGeoInfo

        if (key != other.key) return false

        return true
    }

    /**
     * Hashing the key alone keeps hash codes consistent with equals, letting sets and maps
     * collapse duplicates by key.
     */
    override fun hashCode(): Int {
        return key.hashCode()
    }

}
