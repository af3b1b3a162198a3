/*
 * Two modes, GALLERY and RECORDER, given to the presenter factory.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview

enum class Mode {
    GALLERY,
    RECORDER
}
