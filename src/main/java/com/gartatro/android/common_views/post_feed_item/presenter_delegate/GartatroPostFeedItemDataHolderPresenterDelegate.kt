/*
 * Extends the feed item presenter so it can take a data holder that processes post changes, and so
 * it can handle errors.
 */
package com.gartatro.android.common_views.post_feed_item.presenter_delegate

import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.data_holder.DataHolderChangeProcessor

interface GartatroPostFeedItemDataHolderPresenterDelegate : GartatroPostFeedItemPresenter {

    fun setDataHolder(dataHolder: DataHolderChangeProcessor<GartatroPostDataChange>)

    fun handleError(throwable: Throwable)
}
