/*
 * Wraps the post feed item presenter delegate as a one-argument function, so callers can pass it
 * anywhere a change-processor consumer is expected.
 */
package com.gartatro.android.app.features.profile

import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenterDelegate
import com.gartatro.android.data_holder.DataHolderChangeProcessor

internal class DataHolderSetter(
    private val delegate: GartatroPostFeedItemPresenterDelegate
) : (DataHolderChangeProcessor<GartatroPostDataChange>) -> Unit {
    /**
     * Each call forwards the processor to the delegate unchanged, replacing whatever data holder
     * it held before.
     */
    override fun invoke(p1: DataHolderChangeProcessor<GartatroPostDataChange>) {
        delegate.setDataHolder(p1)
    }
}
