/*
 * Private placeholder constant for a group that has no image URL.
 */
package com.gartatro.android.app.features.groups.editor

private const val NO_GROUP_IMAGE_URL = ""
