/*
 * Pairs a posts data holder with its pager as the PostsSource that PostsSourceFactoryImpl builds
 * and caches.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.features.post.data_holder.PostsSource
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_pager.DataPager

/**
 * As a data class, equality compares both members.
 */
internal data class PostsSourceImpl(
    override val dataHolder: DataHolder<List<GartatroPost>, GartatroPostDataChange>,
    override val dataPager: DataPager
) : PostsSource
