/*
 * Declares an empty marker interface for progress views; it has no members.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.progress_view

interface ProgressView
