/*
 * Names the video-specific MediaViewAdapter type without adding any members of its own.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video

import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.MediaViewAdapter

interface VideoViewAdapter : MediaViewAdapter
