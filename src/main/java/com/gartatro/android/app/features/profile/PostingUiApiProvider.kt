/*
 * Supplies the posting UI API as a no-argument function by reading PostingUiComponentHolder on
 * each call. The fragment caches the result lazily.
 */
package com.gartatro.android.app.features.profile

import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiApi
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiComponentHolder

internal object PostingUiApiProvider: (() -> PostingUiApi) {

    override operator fun invoke() = PostingUiComponentHolder.get()
}
