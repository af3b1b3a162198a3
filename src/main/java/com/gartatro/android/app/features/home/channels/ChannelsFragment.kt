package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.R

const val CHANNELS_FRAGMENT_ID = "ChannelsFragmentId"

/**
 * Request codes are offsets from this base; 16007 and 16008 are duplicated in
 * ChannelsFragmentRequestCodeProvider.
 */
private const val REQUEST_BASE = 16000

private const val COLLECTION_EDIT_CHANNELS_REQUEST = REQUEST_BASE + 2

private const val COLLECTION_CREATE_REQUEST = REQUEST_BASE + 3

private const val VIEW_STORY_REQUEST_CODE = REQUEST_BASE + 4

private const val VIEW_COLLECTION_MEMBERS_REQUEST_CODE = REQUEST_BASE + 5

private const val EDIT_GROUP_REQUEST_CODE = REQUEST_BASE + 6

private const val EDIT_POST_REQUEST_CODE = REQUEST_BASE + 7

private const val SHARE_POST_REQUEST_CODE = REQUEST_BASE + 8

private const val FEED_ADAPTER_PAGE_OFFSET = 3

/**
 * Resource ids, not pixel sizes; resolve them through resources before use.
 */
private val CHANNEL_BAR_MIN_HEIGHT_RES_ID: Int = R.dimen.channel_bar_size_collapsed

private val CHANNEL_BAR_MAX_HEIGHT_RES_ID: Int = R.dimen.channel_bar_size_expanded

private const val CHANNEL_BAR_ANIMATION_DURATION: Long = 250
