/*
 * Joins the playback commands of MediaControlPublisher with MediaControlMonitor into the one
 * contract that MediaScaleView extends.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view

import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.MediaControlMonitor

interface MediaControl : MediaControlPublisher, MediaControlMonitor
