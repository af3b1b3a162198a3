/*
 * Supplies the posting UI component from its holder; the fragment takes postingLauncher from it
 * for editing posts and reading share results.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiApi
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiComponentHolder

internal object  ChannelsFragmentPostingUiApiProvider : () -> PostingUiApi {

    override fun invoke() = PostingUiComponentHolder.get()
}
