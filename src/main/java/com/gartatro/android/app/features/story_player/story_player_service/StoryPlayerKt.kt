/*
 * Holds the default starting moment index. JvmName exposes it to Java through the StoryPlayerKt
 * class.
 */
@file:JvmName("StoryPlayerKt")

package com.gartatro.android.app.features.story_player.story_player_service

const val FIRST_MOMENT_INDEX = 0
