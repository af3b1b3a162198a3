/*
 * Pairs a thumbnail Uri with an optional duration in milliseconds.
 */
package com.gartatro.android.app.features.post.model

import android.net.Uri

data class EditPostMedia(
    val thumbUri: Uri,
    val durationMs: Long?
)
