/*
 * Delegate adapter for the category carousel, rendering PostFilterItem entries through
 * ProfileCategoryItemAdapterDelegate only.
 */
package com.gartatro.android.app.features.profile.postfilters

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class ProfileCategorySectionAdapter : GenericDelegateAdapter<FlexGridItem>(
    ProfileCategoryItemAdapterDelegate()
)
