/*
 * Joins publishing and monitoring of the related-user list state in one type.
 */
package com.gartatro.android.app.features.post.related.domain.data

interface UsersRelatedToPostDataStateManager:
  UsersRelatedToPostDataStatePublisher,
  UsersRelatedToPostDataStateMonitor
