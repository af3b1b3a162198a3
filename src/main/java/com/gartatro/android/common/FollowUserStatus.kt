/*
 * Follow states between users, each carrying a fixed numeric id.
 */
package com.gartatro.android.common

enum class FollowUserStatus(val id: Int) {
    NOT_FOLLOWING(1),
    FOLLOWING(2),
    REQUESTED(3)
}
