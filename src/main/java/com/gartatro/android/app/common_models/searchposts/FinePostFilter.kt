/*
 * Time-window filter constants, each holding a serialized name, that test posts by type and map to
 * a duration.
 */
package com.gartatro.android.app.common_models.searchposts

import com.gartatro.android.app.common_models.posts.FilterableByPostType

enum class FinePostFilter(private val serializedName: String) : PostFilter<FilterableByPostType> {

    LAST_DAY("lastday"),
    LAST_30_DAYS("last30days"),
    EVER("");

    /**
     * A post matches only when its type string equals this constant's serialized name exactly, so
     * EVER matches only an empty type.
     */
    override fun matches(post: FilterableByPostType): Boolean = serializedName.equals(post.type)

    override fun toString(): String = serializedName

    /**
     * Returns an ISO-8601 duration for the window, and null for EVER, which has no bound.
     */
    fun toDuration(): String? = when (this) {
        LAST_DAY -> "P1D"
        LAST_30_DAYS -> "P30D"
        EVER -> null
    }

}
