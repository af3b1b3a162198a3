/*
 * One list adapter for both suggestion kinds: it registers the user and hashtag delegates, each
 * claiming items by type, and gives both the same ViewEventDelegate so taps in either kind of row
 * reach one handler.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.adapter

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.comments.impl.ui.comment_editor.adapter_delagate.SuggestedHashTagAdapterDelegate
import com.gartatro.android.comments.impl.ui.comment_editor.adapter_delagate.SuggestedUserAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.GenericItem

class SuggestionsAdapter(
    viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<GenericItem>(
    SuggestedUserAdapterDelegate(viewEventDelegate),
    SuggestedHashTagAdapterDelegate(viewEventDelegate)
)
