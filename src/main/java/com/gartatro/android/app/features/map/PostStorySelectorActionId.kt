/*
 * Identifies which post or story display a map selection should open.
 */
package com.gartatro.android.app.features.map

enum class PostStorySelectorActionId {
    SHOW_POST, SHOW_POSTS, SHOW_STORIES;
}
