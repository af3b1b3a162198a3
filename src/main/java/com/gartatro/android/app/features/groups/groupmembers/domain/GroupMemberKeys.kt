package com.gartatro.android.app.features.groups.groupmembers.domain

/**
 * Keys of the group member screens: the raw key strings of a group and of a user.
 */
typealias GroupKey = String

typealias UserKey = String
