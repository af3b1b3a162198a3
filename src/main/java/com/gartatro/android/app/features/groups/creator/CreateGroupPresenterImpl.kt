package com.gartatro.android.app.features.groups.creator

/**
 * Private to this file, so any other file needing the same value must declare its own.
 */
private const val NO_GROUP_IMAGE_URL = ""
