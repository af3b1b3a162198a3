/*
 * This contract is for the object driving a StoryRecordingProgressView. The view hands itself over
 * through attachToView and calls clean on detach.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.recordingprogressview

import android.net.Uri

internal abstract class StoryRecordingProgressViewAdapter {

    abstract fun trackProgress(viewPortAspectRatio: Float, uri: Uri, progress: Float = 0f)

    internal abstract fun attachToView(view: StoryRecordingProgressView)

    internal abstract fun clean()
}
