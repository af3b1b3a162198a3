/*
 * Declares a file-private duration of 200 for item bounds-change animations.
 */
package com.gartatro.android.app.features.home.channels.channelbar

private val itemBoundsChangeAnimationDuration = 200L
