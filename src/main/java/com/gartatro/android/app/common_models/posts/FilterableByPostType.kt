/*
 * Exposes a post type string for filtering.
 */
package com.gartatro.android.app.common_models.posts

interface FilterableByPostType {
    val type: String
}
