/*
 * Supplies the share and edit post request codes to the post feed item delegate.
 * ChannelsFragment's onActivityResult also handles the share code, 16008, itself.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemViewDelegate

class ChannelsFragmentRequestCodeProvider : GartatroPostFeedItemViewDelegate.RequestCodeProvider {

    // Same values as SHARE_POST_REQUEST_CODE and EDIT_POST_REQUEST_CODE in ChannelsFragment.kt
    override val sharePostRequestCode: Int = 16008

    override val editPostRequestCode: Int = 16007
}
