/*
 * Ties the generic single-item updater to one post key, so callers can refresh without passing the
 * key. The base class gets the repository to fetch with and the plain publisher to write with, and
 * the data holder is exposed as an override.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.features.post.data_holder.SinglePostDataStatePublisher
import com.gartatro.android.app.features.post.data_holder.SinglePostRepository
import com.gartatro.android.app.features.post.data_holder.SinglePostSourceUpdater
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_source.impl.SingleDataSourceUpdaterImpl
import io.reactivex.Completable

/**
 * Being a data class, equality and hashCode come from all four constructor properties, so two
 * updaters are equal only when their key and collaborators are equal.
 */
internal data class SinglePostSourceUpdaterImpl(
    private val postKey: String,
    override val dataHolder: DataHolder<Optional<GartatroPost>, GartatroPostDataChange>,
    private val singlePostDataStatePublisher: SinglePostDataStatePublisher,
    private val singlePostRepository: SinglePostRepository
) : SinglePostSourceUpdater,
    SingleDataSourceUpdaterImpl<String, Optional<GartatroPost>>(
        singleDataRepository = singlePostRepository,
        dataStatePublisher = singlePostDataStatePublisher
    ) {

    /**
     * Passes the key fixed at construction to the base class refresh.
     */
    override fun refresh(): Completable = super.refresh(postKey)
}
