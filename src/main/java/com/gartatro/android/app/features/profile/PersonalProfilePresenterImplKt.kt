/*
 * A private file-level constant; the annotation fixes the generated JVM class name.
 */
@file:JvmName("PersonalProfilePresenterImplKt")

package com.gartatro.android.app.features.profile

private const val NO_IMAGE_URL = ""
