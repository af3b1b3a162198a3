/*
 * Enumerates exactly three story feature types: channel, location and collection.
 */
package com.gartatro.android.app.features.story_player.story_player_source.domain

enum class StoryFeatureType {
    CHANNEL,
    LOCATION,
    COLLECTION
}
