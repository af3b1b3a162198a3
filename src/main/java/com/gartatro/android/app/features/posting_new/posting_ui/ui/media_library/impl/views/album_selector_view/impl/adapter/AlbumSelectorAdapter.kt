/*
 * RecyclerView adapter whose only delegate renders AlbumSelectorItem rows, passing click events on
 * to the given ViewEventDelegate.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.adapter

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.GenericItem

class AlbumSelectorAdapter(
    viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<GenericItem>(AlbumSelectorItemAdapterDelegate(viewEventDelegate))
