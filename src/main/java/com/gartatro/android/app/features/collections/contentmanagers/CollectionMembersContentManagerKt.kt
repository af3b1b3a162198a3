/*
 * Caps how many channel thumbnails the member panel shows.
 */
@file:JvmName("CollectionMembersContentManagerKt")

package com.gartatro.android.app.features.collections.contentmanagers

const val MAX_ITEM_NUMBERS = 3
