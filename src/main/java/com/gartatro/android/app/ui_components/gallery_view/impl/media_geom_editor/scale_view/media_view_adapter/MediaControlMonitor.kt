/*
 * Exposes a stream of control events for a media view to follow.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter

import io.reactivex.Observable

interface MediaControlMonitor {

    fun observeMediaControlEvent(): Observable<MediaControlEvent>

}
