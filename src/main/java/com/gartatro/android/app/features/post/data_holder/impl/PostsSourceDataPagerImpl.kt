package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.data_holder.PostsDataStatePublisher
import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.data_pager.impl.DataPagerImpl

/**
 * Fixes DataPagerImpl to lists of GartatroPost. It adds no members of its own.
 */
internal class PostsSourceDataPagerImpl(
    momentsRepository: PostsRepository,
    momentsDataStatePublisher: PostsDataStatePublisher
) : DataPagerImpl<List<GartatroPost>>(momentsRepository, momentsDataStatePublisher)
