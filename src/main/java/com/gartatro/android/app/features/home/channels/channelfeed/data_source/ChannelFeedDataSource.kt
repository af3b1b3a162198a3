/*
 * Defines the channel feed contract. observe emits optional view data, while the other calls
 * commit post edits, expose the post holder's state, refresh all or part of the feed, and load
 * further pages of posts or stories.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.data_source

import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.data_holder.DataHolderState
import com.gartatro.android.data_source.SingleDataSourceObserver

import io.reactivex.Completable
import io.reactivex.Observable

interface ChannelFeedDataSource : SingleDataSourceObserver<Optional<ChannelFeedDataSourceViewData>> {
    fun commitPostsChange(change: GartatroPostDataChange)
    fun observePostsDataHolderState(): Observable<DataHolderState<GartatroPostDataChange>>
    fun refreshAll(): Completable
    fun refreshInfo(): Completable
    fun refreshPosts(): Completable
    fun refreshStories(): Completable
    fun requestMorePosts(): Completable
    fun requestMoreStories(): Completable
}
