/*
 * Gives the post feed delegate the request codes for its share and edit post screens; the fragment
 * hands this object to the delegate in onViewCreated.
 */
package com.gartatro.android.app.features.profile

import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemViewDelegate

internal class PersonalProfileRequestCodeProvider : GartatroPostFeedItemViewDelegate.RequestCodeProvider {

    // Same values as SHARE_POST_REQUEST_CODE / EDIT_POST_REQUEST_CODE in PersonalProfileFragment.kt
    override val sharePostRequestCode: Int = 1118

    /**
     * 1117 is also a refresh code in the fragment's onActivityResult.
     */
    override val editPostRequestCode: Int = 1117

}
