/*
 * Lists two invite-permission levels: all members, or the owner only.
 */
package com.gartatro.android.app.features.groups.groupmembers.domain

enum class WhoCanInvite {
    ALL_MEMBERS, OWNER
}
