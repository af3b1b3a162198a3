/*
 * Two media kinds, each carrying a fixed integer id.
 */
package com.gartatro.android.app.features.post.database.posts

enum class DbPostMediaType(val id: Int) {
    IMAGE(1), VIDEO(2)
}
