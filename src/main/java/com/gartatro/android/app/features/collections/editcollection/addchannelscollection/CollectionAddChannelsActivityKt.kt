/*
 * Shared constants: the result extra key and the default saveOnAdd value.
 */
@file:JvmName("CollectionAddChannelsActivityKt")

package com.gartatro.android.app.features.collections.editcollection.addchannelscollection

const val ADDED_CHANNELS_RESULT_KEY = "addedChannelsResultKey"
const val SAVE_ON_EXIT_DEFAULT = true
