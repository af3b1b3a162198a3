/*
 * Shared name-length limit. JvmName fixes the name of the Java facade class.
 */
@file:JvmName("CollectionDataValidatorKt")

package com.gartatro.android.app.features.collections.delegates

internal const val COLLECTION_NAME_MAX_LENGTH = 30
