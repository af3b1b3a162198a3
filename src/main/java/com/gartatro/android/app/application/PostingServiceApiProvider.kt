/*
 * Invoking this function object returns PostingServiceApi from its component holder, asking the
 * holder anew on every call.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceApi
import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceComponentHolder

internal object PostingServiceApiProvider : () -> PostingServiceApi {

  override fun invoke(): PostingServiceApi {
    return PostingServiceComponentHolder.get()
  }
}
