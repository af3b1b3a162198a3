package com.gartatro.android.app.features.profile.editor

/**
 * Upper length limits per text field; full name has its own, smaller cap.
 */
private const val MAX_FULL_NAME_LENGTH = 101
private const val MAX_LOCATION_LENGTH = 256
private const val MAX_WEBSITE_LENGTH = 256
private const val MAX_ABOUT_LENGTH = 256
