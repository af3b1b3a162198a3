/*
 * Builds the generic delegate adapter with a single delegate, GalleryItemAdapterDelegate, and
 * hands it the ViewEventDelegate so that row clicks reach the code handling view events.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.gallery.adapter

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.GenericItem

class GalleryAdapter(viewEventDelegate: ViewEventDelegate) :
  GenericDelegateAdapter<GenericItem>(GalleryItemAdapterDelegate(viewEventDelegate))
