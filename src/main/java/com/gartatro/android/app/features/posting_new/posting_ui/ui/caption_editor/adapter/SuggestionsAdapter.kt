/*
 * Merges the user and hashtag suggestion delegates into one list adapter; each delegate claims
 * only items of its own view-item type, and both get the same event delegate, so taps on either
 * kind of row reach one receiver.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.adapter

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.adapter_delagate.SuggestedHashTagAdapterDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.adapter_delagate.SuggestedUserAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.GenericItem

class SuggestionsAdapter constructor(
    viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<GenericItem>(
    SuggestedUserAdapterDelegate(viewEventDelegate),
    SuggestedHashTagAdapterDelegate(viewEventDelegate)
)
