/*
 * Marker type for the group followers repository; it adds no members.
 */
package com.gartatro.android.app.features.profile.followers.repository

interface GroupFollowersChannelListRepository : FollowersChannelListRepository
