/*
 * Sets up the topic list adapter by handing a single delegate to the generic delegate adapter, so
 * every row is a topic row.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.adapter

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.GenericItem

class ChooseTopicAdapter(viewDelegate: ViewEventDelegate) :
    GenericDelegateAdapter<GenericItem>(ChooseTopicAdapterDelegate(viewDelegate))
