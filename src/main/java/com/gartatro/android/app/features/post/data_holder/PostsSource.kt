package com.gartatro.android.app.features.post.data_holder

import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_pager.DataPager

interface PostsSource {

    /**
     * The holder keeps a post list and takes GartatroPostDataChange; this pager comes alongside it.
     */
    val dataPager: DataPager

    val dataHolder: DataHolder<List<GartatroPost>, GartatroPostDataChange>
}
