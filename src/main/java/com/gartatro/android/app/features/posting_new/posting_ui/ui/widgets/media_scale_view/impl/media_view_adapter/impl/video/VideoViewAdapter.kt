/*
 * Marks the media view adapter used for video sources and adds no members of its own.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaViewAdapter

interface VideoViewAdapter : MediaViewAdapter
