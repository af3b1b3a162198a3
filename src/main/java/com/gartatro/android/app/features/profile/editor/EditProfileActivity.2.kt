package com.gartatro.android.app.features.profile.editor

/**
 * Public so other screens can match results coming back from this editor.
 */
const val REQUEST_CODE_PROFILE_EDITING = 169
/**
 * Only this file reads this key, so writer and reader share one string.
 */
private const val PERSONAL_PROFILE_DATA_KEY = "personalProfileData"
