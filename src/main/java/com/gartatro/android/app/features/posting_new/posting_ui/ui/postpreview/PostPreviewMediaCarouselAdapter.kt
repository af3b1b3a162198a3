/*
 * Feeds the media preview carousel as a generic delegate adapter whose only delegate draws
 * PostPreviewMediaItem rows.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview

import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.delegates.PostPreviewMediaItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.GenericItem

class PostPreviewMediaCarouselAdapter : GenericDelegateAdapter<GenericItem>(
    PostPreviewMediaItemAdapterDelegate()
)
