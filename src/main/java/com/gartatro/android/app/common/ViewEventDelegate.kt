/*
 * Receives view events, each described by a context object such as a view action.
 */
package com.gartatro.android.app.common

interface ViewEventDelegate {

    fun onViewEvent(eventContext: ViewEventContext)
}
