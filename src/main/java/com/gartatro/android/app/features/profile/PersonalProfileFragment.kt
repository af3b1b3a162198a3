package com.gartatro.android.app.features.profile

/**
 * The offsets give 1112, 1113, 1115, 1116, 1117 and 1118. Every code must stay distinct to tell
 * results apart.
 */
private const val REQUEST_CODE_BASE = 1111

private const val CREATE_COLLECTION_REQUEST = REQUEST_CODE_BASE + 1

private const val COLLECTION_EDIT_CHANNELS_REQUEST = REQUEST_CODE_BASE + 2

private const val EDIT_GROUP_REQUEST_CODE = REQUEST_CODE_BASE + 4

private const val TAKE_PHOTO_AVATAR_REQUEST = REQUEST_CODE_BASE + 5

private const val EDIT_POST_REQUEST_CODE = REQUEST_CODE_BASE + 6

private const val SHARE_POST_REQUEST_CODE = REQUEST_CODE_BASE + 7
