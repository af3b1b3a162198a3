/*
 * Builds a SinglePostDataStateMonitor for the post that postKey names.
 */
package com.gartatro.android.app.features.post.data_holder

interface SinglePostDataStateMonitorFactory {
    fun create(postKey: String): SinglePostDataStateMonitor
}
