/*
 * Grid adapter for the moments grid, built from three delegates: one for moment thumbnails, one
 * for the see-all cell and one for a load-more item. All three report clicks to the same
 * ViewEventDelegate.
 */
package com.gartatro.android.app.features.moment

import com.gartatro.android.adapter_delegates.LoadMoreItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class MomentThumbnailAdapter(viewDelegate: ViewEventDelegate) :
    GenericDelegateAdapter<FlexGridItem>(
        MomentThumbnailAdapterDelegate(viewDelegate),
        MomentSeeAllAdapterDelegate(viewDelegate),
        LoadMoreItemAdapterDelegate(viewDelegate),
    )
