package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel

const val STORY_ID_KEY = "storyIdKey"
/**
 * Argument keys under which StoryViewPagerAdapter stores each page's request and story id.
 */
const val STORIES_REQUEST = "storiesRequest"

const val STORY_ITEM_KEY = "storyItemKey"
