/*
 * File-private copies of the same extra key strings the activity uses.
 */
package com.gartatro.android.app.features.search.posts

private const val SEARCH_POSTS_QUERY_KEY = "searchPostsQueryKey"

private const val FORCE_KEYBOARD_KEY = "forceKeyboardKey"
