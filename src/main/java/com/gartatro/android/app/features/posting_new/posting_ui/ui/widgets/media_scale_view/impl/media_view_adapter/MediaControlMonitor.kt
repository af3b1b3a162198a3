/*
 * A source of media control events that a media view subscribes to.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter

import io.reactivex.Observable

interface MediaControlMonitor {
    fun observeMediaControlEvent(): Observable<MediaControlEvent>
}
