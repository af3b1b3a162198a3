/*
 * Event ids; the publisher uses each constant's name as the intent action, so renaming one changes
 * the string that receivers' filters must match.
 */
package com.gartatro.android.common.broadcast

enum class BroadcastIntentActions {
  STORY_VIEWED_EVENT,
  CREATE_COLLECTION_EVENT,
  CHANNEL_COLLECTED_EVENT,
  COMMENT_CHANGED_EVENT,
  COLLECTION_STORIES_VIEWED_EVENT,
  CHANNEL_HAS_STORIES_TO_VIEW_EVENT,
  CHANNEL_BLOCKED_EVENT,
  MAP_STORY_VIEWED_EVENT,
  CHANNEL_FOLLOW_EVENT,
  CHANNEL_CREATED_EVENT,
  GROUP_CREATED_EVENT,
  GROUP_DELETED_EVENT,
  LEFT_FROM_GROUP
}
