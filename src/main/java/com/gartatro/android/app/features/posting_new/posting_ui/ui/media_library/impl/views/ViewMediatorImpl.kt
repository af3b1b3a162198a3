/*
 * Holds its view only weakly, so runOnView silently does nothing once the view is collected.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views

import java.lang.ref.WeakReference

class ViewMediatorImpl<VIEW>(
    view: VIEW
) : ViewMediator<VIEW> {

    private val viewRef = WeakReference(view)

    override fun runOnView(body: VIEW.() -> Unit) = viewRef.get()?.body() ?: Unit
}
