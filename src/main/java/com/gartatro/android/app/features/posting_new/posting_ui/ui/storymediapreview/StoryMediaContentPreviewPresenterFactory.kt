/*
 * Builds a preview presenter for a given media control manager, which is passed in per instance
 * instead of injected.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_control_monitor.MediaControlManager

interface StoryMediaContentPreviewPresenterFactory {

    fun create(mediaControlManager: MediaControlManager): StoryMediaContentPreviewPresenter
}
