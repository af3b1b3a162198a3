/*
 * Exposes the posting service's interactor as the public surface of a lazily built feature,
 * through the LazyFeatureAPI contract.
 */
package com.gartatro.android.app.features.posting_new.posting_service

import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceInteractor
import com.gartatro.android.common.componentholder.LazyFeatureAPI

interface PostingServiceApi : LazyFeatureAPI {

    val postingServiceInteractor: PostingServiceInteractor
}
