/*
 * Story source typed as a StoriesDataPageRepository, declaring no members of its own.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.stories

interface StoryRepository : StoriesDataPageRepository
