/*
 * Holds a request code and a default finish-affinity flag of false.
 */
@file:JvmName("CreateCollectionActivityKt")

package com.gartatro.android.app.features.collections.create

private const val ADD_CHANNELS_REQUEST = 64783
const val DEFAULT_FINISH_AFFINITY = false
