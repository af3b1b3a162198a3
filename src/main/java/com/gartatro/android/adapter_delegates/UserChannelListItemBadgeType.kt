/*
 * Lists which badge, if any, a user channel row shows beside the user name.
 */
package com.gartatro.android.adapter_delegates

enum class UserChannelListItemBadgeType {
    NONE,
    ADMIN,
    YOU,
}
