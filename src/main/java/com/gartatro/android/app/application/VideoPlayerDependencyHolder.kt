/*
 * Defines a holder for video player dependencies based on DependencyHolder0, so its block receives
 * only the holder and no upstream API.
 */
package com.gartatro.android.app.application

import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder0
import com.gartatro.video_player.impl.di.VideoPlayerDependencies

class VideoPlayerDependencyHolder(override val block: (BaseDependencyHolder<VideoPlayerDependencies>) -> VideoPlayerDependencies) : DependencyHolder0<VideoPlayerDependencies>()
