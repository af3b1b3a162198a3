/*
 * Declares no members; EmptyViewImpl implements it as a type marker.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.empty_view

interface EmptyView {
}
