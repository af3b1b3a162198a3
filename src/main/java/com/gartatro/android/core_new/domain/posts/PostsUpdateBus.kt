/*
 * Combines the publishing and observing sides of post updates into one type.
 */
package com.gartatro.android.core_new.domain.posts

interface PostsUpdateBus : PostsUpdatePublisher, PostsUpdateMonitor
