/*
 * Gives the post preview its own type for the shared video player manager contract, declaring no
 * members of its own.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.videoplayermanager

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoPlayerManager

interface PostPreviewMediaPlayerManager : VideoPlayerManager
