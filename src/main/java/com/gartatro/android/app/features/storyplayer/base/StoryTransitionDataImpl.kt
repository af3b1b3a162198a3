/*
 * Carries the data for a story-opening transition and passes name, transition class and duration
 * up to TransitionDataImpl.
 */
package com.gartatro.android.app.features.storyplayer.base

import android.os.Parcel
import android.os.Parcelable
import android.transition.Transition

import com.gartatro.android.app.common.transitions.TransitionDataImpl
import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.app.widgets.circletorecttransition.CircleToRectTransition

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryTransitionDataImpl(
    override val transitionName: String,
    override val transition: Class<out Transition>? = CircleToRectTransition::class.java,
    override val duration: Long? = STORY_TRANSITION_DURATION,
    override val imageEntity: ImageEntity?,
    override val cornerRadius: Float
) : TransitionDataImpl(
    transitionName = transitionName,
    transition = transition,
    duration = duration
), StoryTransitionData, Parcelable
