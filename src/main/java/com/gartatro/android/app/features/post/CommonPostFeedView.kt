/*
 * A post feed screen must be able to show a new list of grid items and report a missing
 * connection.
 */
package com.gartatro.android.app.features.post

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView

interface CommonPostFeedView : GenericView {
    fun setPostsContentData(feedContent: List<FlexGridItem>)

    fun showNoConnectionError()
}
