/*
 * A user suggestion; the follower count defaults to null and the history flag to false.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.data

data class UserLocalModel(
    val username: String,
    val followersCount: Int? = null,
    val isFromHistory: Boolean = false,
)
