/*
 * Where the single post screen was opened from; travels as an intent extra.
 */
package com.gartatro.android.app.features.post_single

enum class SinglePostOpeningSource {
    LINK,
    PUSH,
    NOTIFICATION
}
