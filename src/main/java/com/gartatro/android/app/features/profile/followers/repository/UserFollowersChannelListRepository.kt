/*
 * Marker type for the user followers repository; it adds no members.
 */
package com.gartatro.android.app.features.profile.followers.repository

interface UserFollowersChannelListRepository : FollowersChannelListRepository
