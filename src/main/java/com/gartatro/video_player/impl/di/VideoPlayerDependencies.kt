/*
 * Lists what the host must supply before the component can be built, namely a Context.
 */
package com.gartatro.video_player.impl.di

import android.content.Context

import com.gartatro.android.common.componentholder.LazyFeatureDependencies

interface VideoPlayerDependencies : LazyFeatureDependencies {
    fun getContext(): Context
}
