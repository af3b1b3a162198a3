/*
 * An adapter for the media preview list that hands each item to one of three delegates (content
 * rows, the add-new row and separators), chosen through each delegate's isForViewType.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.GenericItem

class PostMediaPreviewAdapter(viewDelegate: ViewEventDelegate) : GenericDelegateAdapter<GenericItem>(
    PostMediaContentPreviewAdapterDelegate(viewDelegate),
    PostMediaAddNewItemDelegate(viewDelegate),
    PostMediaSeparatorItemDelegate()
)
