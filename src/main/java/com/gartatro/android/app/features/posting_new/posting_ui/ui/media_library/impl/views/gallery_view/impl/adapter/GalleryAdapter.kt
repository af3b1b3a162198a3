/*
 * Builds the gallery list adapter from two item delegates, GalleryItemAdapterDelegate and
 * PortraitGalleryItemAdapterDelegate, both given the same view event delegate.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.adapter

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.GenericItem

class GalleryAdapter(
    viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<GenericItem>(
    GalleryItemAdapterDelegate(viewEventDelegate),
    PortraitGalleryItemAdapterDelegate(viewEventDelegate),
)
