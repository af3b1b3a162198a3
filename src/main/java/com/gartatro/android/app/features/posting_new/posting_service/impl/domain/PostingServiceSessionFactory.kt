/*
 * Creates posting sessions, a new one each time obtainPostingSession asks.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceSession

internal interface PostingServiceSessionFactory {

    fun create(): PostingServiceSession

}
