/*
 * Public API of the posting UI feature, giving callers a launcher for its flows.
 */
package com.gartatro.android.app.features.posting_new.posting_ui

import com.gartatro.android.app.features.posting_new.posting_ui.domain.PostingLauncher
import com.gartatro.android.common.componentholder.LazyFeatureAPI

interface PostingUiApi : LazyFeatureAPI {
    val launcher: PostingLauncher
}
