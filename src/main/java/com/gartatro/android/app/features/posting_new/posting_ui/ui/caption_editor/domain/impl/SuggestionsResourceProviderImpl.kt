/*
 * Supplies the fixed marker strings for hashtags ("#") and user names ("@").
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl

import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.SuggestionsResourceProvider
import javax.inject.Inject

internal class SuggestionsResourceProviderImpl @Inject constructor(
) : SuggestionsResourceProvider {
    override fun getHashtagSuffix(): String = "#"

    override fun getUserNameSuffix(): String = "@"
}
