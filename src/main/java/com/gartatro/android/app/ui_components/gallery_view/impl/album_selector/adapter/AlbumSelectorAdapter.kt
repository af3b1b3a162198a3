/*
 * Adapts the album list by giving the generic delegate adapter one delegate, which draws
 * AlbumSelectorItem rows and passes click events to viewEventDelegate.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.adapter

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.GenericItem

class AlbumSelectorAdapter(viewEventDelegate: ViewEventDelegate) :
    GenericDelegateAdapter<GenericItem>(AlbumSelectorItemAdapterDelegate(viewEventDelegate))
