/*
 * Chooses whose user posts are included, with a numeric id on each entry.
 */
package com.gartatro.android.app.features.map_domain.model

enum class UserPostFilter(val id: Int) {
    ALL(id = 0),
    FOLLOWERS(id = 1);
}
