/*
 * Follow state of a channel: following, requested, or not followed.
 */
package com.gartatro.android.app.widgets.follow

enum class FollowStatus {
  FOLLOWING, FOLLOW_REQUESTED, NONE
}
