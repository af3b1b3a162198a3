/*
 * Declares how code obtains a WorkManager-backed ExoPlayer scheduler for a numeric job id.
 */
package com.gartatro.video_player.impl.helpers.download_helper

import com.google.android.exoplayer2.ext.workmanager.WorkManagerScheduler

interface ExoPlayerSchedulerProvider {

    fun provideScheduler(jobId: Int): WorkManagerScheduler
}
