/*
 * Defines the map key under which every gallery item is grouped.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl

internal const val ALL_MEDIA_ALBUM_NAME = "ALL_MEDIA_ALBUM_NAME"
