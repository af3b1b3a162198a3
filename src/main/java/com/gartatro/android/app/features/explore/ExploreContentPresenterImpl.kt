package com.gartatro.android.app.features.explore

/**
 * Lower bound on suggested user profile image height, visible only within this file.
 */
private const val SUGGESTED_USER_PROFILE_IMAGE_MIN_HEIGHT = 300
