/*
 * Combines playback commands with playback monitoring into one media control contract.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaControlMonitor

interface MediaControl : MediaControlPublisher, MediaControlMonitor
