package com.gartatro.android.app.features.profile.foreignprofile

/**
 * Request codes are offset from this base so they stay distinct: 1112 to 1115.
 */
private const val REQUEST_CODE_BASE = 1111

private const val EDIT_GROUP_REQUEST_CODE = REQUEST_CODE_BASE + 1

private const val GROUP_MEMBERS_REQUEST_CODE = REQUEST_CODE_BASE + 2

private const val SHARE_POST_REQUEST_CODE = REQUEST_CODE_BASE + 3

private const val EDIT_POST_REQUEST_CODE = REQUEST_CODE_BASE + 4
