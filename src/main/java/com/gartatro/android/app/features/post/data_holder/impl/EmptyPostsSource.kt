/*
 * Gives a PostsSource with no posts. Its data holder is an EmptyDataHolder seeded with an empty
 * GartatroPost list passed through toOptional, and its pager is an EmptyDataPager; neither
 * property holds any other state.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.features.post.data_holder.PostsSource
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common.generic.toOptional
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_holder.impl.EmptyDataHolder
import com.gartatro.android.data_pager.DataPager
import com.gartatro.android.data_pager.impl.EmptyDataPager

class EmptyPostsSource : PostsSource {
    override val dataHolder: DataHolder<List<GartatroPost>, GartatroPostDataChange> =
        EmptyDataHolder(emptyList<GartatroPost>().toOptional())
    override val dataPager: DataPager = EmptyDataPager()
}
