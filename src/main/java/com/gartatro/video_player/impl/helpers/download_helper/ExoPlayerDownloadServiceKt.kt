/*
 * Job id the download service passes when asking for its scheduler.
 */
package com.gartatro.video_player.impl.helpers.download_helper

internal const val JOB_ID = 2432
