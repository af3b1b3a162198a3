/*
 * Immutable value holding a post's group key, name, and admin and favorite flags.
 */
package com.gartatro.android.app.features.post.model

data class GartatroPostGroup(
    val groupKey: GartatroChannelKey.GroupKey,
    val groupName: String,
    val amIAdmin: Boolean,
    val isFavorite: Boolean
)
