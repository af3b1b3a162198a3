/*
 * Builds a post list state monitor for a given source request.
 */
package com.gartatro.android.app.features.post.data_holder

interface PostsDataStateMonitorFactory {

    fun create(request: PostsSourceFactoryRequest): PostsDataStateMonitor
}
