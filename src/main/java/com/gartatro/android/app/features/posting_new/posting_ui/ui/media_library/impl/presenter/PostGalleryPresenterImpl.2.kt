package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.presenter

/**
 * Top-level constant shared by presenters in this package; Float-typed.
 */
const val POST_MAX_FRAME_SIZE = 640f
