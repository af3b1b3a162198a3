/*
 * Kinds of followers list; the empty-list placeholder receives this value.
 */
package com.gartatro.android.app.features.profile.followers.presenter

enum class FollowersListType {
    PERSONAL, FOREIGN, GROUP
}
