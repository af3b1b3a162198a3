/*
 * Marker adapter type for still-image previews; it declares no members beyond the inherited
 * adapter contract.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.image

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaViewAdapter

interface ImageViewAdapter : MediaViewAdapter
