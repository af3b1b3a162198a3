/*
 * Adapts the paged channel repository to ChannelsForPostingRepository by remembering the last
 * query. requestChannelsForPosting stores a new query before it requests. requestNextPage and
 * hasNextPage reuse that stored query, so they follow the limit requested last, or 30 if nothing
 * has been requested yet.
 */
package com.gartatro.android.app.features.posting_new.repository

import com.gartatro.android.app.features.posting_new.posting_ui.data.ChannelsForPostingRepository
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import io.reactivex.Completable
import io.reactivex.Single

class ChannelsForPostingRepositoryImpl(
    private val repositoryDelegate: ChannelsForPostingDataPageRepository
) : ChannelsForPostingRepository {
    private var lastQuery = ChannelsForPostingQuery(limit = 30)
    override fun requestChannelsForPosting(limit: Int): Single<List<ChannelPickerItemData>> {
        // Passes true here, where requestNextPage passes false, and lastQuery is replaced before
        // the request is made.
        ChannelsForPostingQuery(limit = limit).also { lastQuery = it }
            .let { query -> return repositoryDelegate.request(query, true) }
    }

    override fun requestNextPage(): Single<List<ChannelPickerItemData>> {
        // This continues paging from the most recent query without resetting it.
        return repositoryDelegate.request(lastQuery, false)
    }

    override fun hasNextPage(): Single<Boolean> {
        // nextPageAvailable is read when this method is called, not when the Single is subscribed.
        return Single.just(repositoryDelegate.nextPageAvailable(lastQuery))
    }
    override fun invalidateCache(): Completable {
        // The cache is cleared only when the returned Completable is subscribed, not when this
        // method is called.
        return Completable.fromAction { repositoryDelegate.invalidateAllCache() }
    }
}
