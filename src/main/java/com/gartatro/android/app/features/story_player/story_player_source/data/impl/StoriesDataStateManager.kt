/*
 * Joins publishing and monitoring of story list data states in one type.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

interface StoriesDataStateManager : StoriesDataStatePublisher, StoriesDataStateMonitor
