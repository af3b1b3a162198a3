/*
 * Tells whether a moment's media is a video or an image.
 */
package com.gartatro.android.app.features.story_player.story_player_source.domain

enum class MomentMediaType { VIDEO, IMAGE }
