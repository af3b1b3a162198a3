/*
 * Defines a predicate that decides whether one post, exposing its type, passes.
 */
package com.gartatro.android.app.common_models.searchposts

import com.gartatro.android.app.common_models.posts.FilterableByPostType

interface PostFilter<T : FilterableByPostType> {

    fun matches(post: T): Boolean

}
