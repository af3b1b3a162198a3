package com.gartatro.android.app.features.home.stories

private const val FIRST_STORY_PAGE_INDEX = 1 // 0 - following stories

/**
 * Portrait width to height ratio: 9 / 16 = 0.5625.
 */
private const val STORIES_RATIO = 0.5625f // 9/16

const val VIEW_PAGER_OFFSET = 2
