/*
 * Marks the image adapter as a MediaViewAdapter with no extra members, so image and other media
 * adapters share one contract.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.image

import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.MediaViewAdapter

interface ImageViewAdapter : MediaViewAdapter
