/*
 * Lists the record screen's modes; NONE is the fallback when the fragment arguments carry no mode.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen

enum class Mode {
    NONE,
    POST,
    STORY,
}
