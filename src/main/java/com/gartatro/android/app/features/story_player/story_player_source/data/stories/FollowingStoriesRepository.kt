/*
 * Marks the following story source as a StoriesDataPageRepository, adding no members.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.stories

interface FollowingStoriesRepository : StoriesDataPageRepository
