package com.gartatro.android.app.features.search

/**
 * Sections are shown in this list's order when no other order is given; the content builder
 * follows it entry by entry.
 */
private val defaultSuggestionsOrder = arrayListOf(
    SuggestionsType.CHANNELS,
    SuggestionsType.GROUPS,
    SuggestionsType.HASHTAGS,
    SuggestionsType.LOCATIONS,
    SuggestionsType.POSTS
)

/**
 * Transition length in milliseconds.
 */
private const val SUGGESTIONS_TRANSITION_DURATION = 200L
private const val SUGGESTIONS_SEARCH_TRANSITION_NAME = "exploreSearchTransition"
private const val FORCE_KEYBOARD_KEY = "forceKeyboardKey"
private const val QUERY_TEXT_KEY = "queryTextKey"
private const val TRANSITION_DATA_KEY = "transitionDataKey"
private const val SUGGESTIONS_ORDER_KEY = "suggestionsOrderKey"
private const val SEARCH_RESULT_MODE_KEY = "searchResultModeKey"
private const val SUGGESTIONS_LIMIT_KEY = "suggestionsLimitKey"
