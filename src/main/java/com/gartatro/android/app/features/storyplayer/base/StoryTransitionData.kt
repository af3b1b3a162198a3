/*
 * Describes parcelable data for a story-opening transition, adding an optional image and a corner
 * radius to TransitionData.
 */
package com.gartatro.android.app.features.storyplayer.base

import android.os.Parcelable

import com.gartatro.android.app.common.transitions.TransitionData
import com.gartatro.android.app.common_models.posts.ImageEntity

interface StoryTransitionData : TransitionData, Parcelable {
    val imageEntity: ImageEntity?
    val cornerRadius: Float
}
