/*
 * Two-state following flag, separate from the FollowStatus that the mappers and the toggle use.
 */
package com.gartatro.android.app.widgets.follow

enum class FollowingStatus {
    FOLLOWS,
    NONE
}
