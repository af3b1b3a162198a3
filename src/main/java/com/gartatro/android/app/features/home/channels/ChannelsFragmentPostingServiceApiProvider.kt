/*
 * Supplies the posting service component from its holder; the presenter builder takes the draft
 * controller from its interactor.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceApi
import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceComponentHolder

internal object ChannelsFragmentPostingServiceApiProvider : () -> PostingServiceApi {

    override fun invoke() = PostingServiceComponentHolder.get()
}
