/*
 * Builds a WorkManagerScheduler on the injected context, using the job id's decimal string as the
 * work name.
 */
package com.gartatro.video_player.impl.helpers.download_helper

import android.content.Context
import com.google.android.exoplayer2.ext.workmanager.WorkManagerScheduler
import javax.inject.Inject

internal class ExoPlayerSchedulerProviderImpl @Inject constructor(
    private val context: Context
) : ExoPlayerSchedulerProvider {

    override fun provideScheduler(jobId: Int): WorkManagerScheduler {
        return WorkManagerScheduler(context, jobId.toString())
    }
}
