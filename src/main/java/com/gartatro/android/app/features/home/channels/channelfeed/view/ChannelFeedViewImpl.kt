package com.gartatro.android.app.features.home.channels.channelfeed.view

/**
 * This value is in dp, so convert it to pixels before using it as an offset.
 */
private const val DEFAULT_SWIPE_REFRESH_END_OFFSET_DP: Int = 64
/**
 * Public and top-level so other files can reuse the same request code.
 */
const val CREATE_COLLECTION_REQUEST_CODE = 10000
