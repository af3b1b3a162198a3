/*
 * Holds the default duration for story-opening transitions, used by StoryTransitionDataImpl.
 */
@file:JvmName("StoryTransitionDataKt")

package com.gartatro.android.app.features.storyplayer.base

const val STORY_TRANSITION_DURATION = 300L
