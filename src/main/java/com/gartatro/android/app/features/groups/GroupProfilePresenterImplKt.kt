/*
 * Declares a file-private constant compiled into class GroupProfilePresenterImplKt.
 */
@file:JvmName("GroupProfilePresenterImplKt")

package com.gartatro.android.app.features.groups

private const val NO_GROUP_IMAGE_URL = ""
