/*
 * Fetches pages of personalized timeline posts by forwarding each page request from the
 * PagedDataRepository base to the suggestions API.
 */
package com.gartatro.android.app.features.home.channels.repository

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.feeds.GetPersonalizedTimelineRequest
import com.gartatro.android.app.features.home.channels.SuggestionsAPI
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class PersonalizedTimelineRepositoryImpl @Inject constructor(
    private val service: SuggestionsAPI
) : PagedDataRepository<Int, PostView, PostView>(), PersonalizedTimelineRepository {
    override fun nextPageRequest(key: Int, cursor: Cursor?): Single<Response<DataPage<PostView>>> {
        // The Int key and the cursor are packed into one request and passed through as given,
        // including a null cursor; no paging state is kept here.
        return service.getGetPersonalizedTimeline(GetPersonalizedTimelineRequest(cursor, key));
    }

}
