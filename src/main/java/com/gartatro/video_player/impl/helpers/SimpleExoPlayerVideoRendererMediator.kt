/*
 * Combines the video-end receiver and publisher roles into one type.
 */
package com.gartatro.video_player.impl.helpers

interface SimpleExoPlayerVideoRendererMediator : SimpleExoPlayerVideoRendererReceiver,
    SimpleExoPlayerVideoRendererPublisher
