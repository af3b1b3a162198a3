/*
 * Runs a block against a view without the caller holding that view.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views

interface ViewMediator<VIEW> {
    fun runOnView(body: VIEW.() -> Unit)
}
