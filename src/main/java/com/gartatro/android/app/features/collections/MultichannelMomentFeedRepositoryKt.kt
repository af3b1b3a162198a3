/*
 * Holds a private page-size constant of 6 for collection story pages.
 */
@file:JvmName("MultichannelMomentFeedRepositoryKt")

package com.gartatro.android.app.features.collections

private const val DEFAULT_COLLECTION_STORIES_PAGE_SIZE = 6
