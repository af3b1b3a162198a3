/*
 * Read-only access to the player manager's state stream.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video

import io.reactivex.Observable

interface VideoPlayerManagerMonitor {
	fun observeState(): Observable<VideoPlayerManagerState>
}
