/*
 * Builds the thumbnail strip adapter from two delegates: media rows, which send events to the
 * given view delegate, and separator rows.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.adapter

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.GenericItem

class StoryMediaPreviewAdapter(viewDelegate: ViewEventDelegate) :
    GenericDelegateAdapter<GenericItem>(
        StoryMediaPreviewItemAdapterDelegate(viewDelegate),
        StoryMediaSeparatorItemDelegate()
    )
