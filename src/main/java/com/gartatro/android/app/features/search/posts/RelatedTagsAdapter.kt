/*
 * Inner carousel adapter: RelatedTagItem cells go through RelatedTagAdapterDelegate, alongside
 * SimpleTextEmptyContentAdapterDelegate for whatever items that delegate accepts.
 */
package com.gartatro.android.app.features.search.posts

import com.gartatro.android.adapter_delegates.SimpleTextEmptyContentAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

class RelatedTagsAdapter : GenericDelegateAdapter<FlexGridItem>(
    RelatedTagAdapterDelegate(),
    SimpleTextEmptyContentAdapterDelegate()
)
