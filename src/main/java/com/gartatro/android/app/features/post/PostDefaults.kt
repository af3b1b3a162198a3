/*
 * Defines the shared default minimum post count for a grid.
 */
package com.gartatro.android.app.features.post

const val DEFAULT_MIN_POST_COUNT_FOR_GRID = 9
