/*
 * Lists the post kinds, each tied to the string used both for serializing and for matching posts.
 */
package com.gartatro.android.app.common_models.searchposts

import com.fasterxml.jackson.annotation.JsonValue
import com.gartatro.android.app.common_models.posts.FilterableByPostType

enum class PostType(val serializedName: String) : PostFilter<FilterableByPostType> {
    REGULAR("regular"),
    STORY("moment"),
    MARKET("market"),
    ;

    /**
     * Jackson writes the constant as serializedName, so STORY is written as "moment".
     */
    @JsonValue
    override fun toString() = serializedName

    override fun matches(post: FilterableByPostType): Boolean = serializedName == post.type
}
