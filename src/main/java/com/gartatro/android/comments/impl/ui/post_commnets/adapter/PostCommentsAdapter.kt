package com.gartatro.android.comments.impl.ui.post_commnets.adapter

import com.gartatro.android.adapter_delegates.LoadMoreItemAdapterDelegate
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.comments.impl.ui.post_commnets.delegates.PostCommentAdapterDelegate
import com.gartatro.android.comments.impl.ui.post_commnets.delegates.PostCommentCounterDelegate
import com.gartatro.android.comments.impl.ui.post_commnets.delegates.PostCommentDescriptionDelegate
import com.gartatro.android.comments.impl.ui.post_commnets.delegates.PostCommentEmptyDelegate
import com.gartatro.android.comments.impl.ui.post_commnets.delegates.PostCommentReplyActionAdapterDelegate
import com.gartatro.android.comments.impl.ui.post_commnets.delegates.PostCommentReplyAdapterDelegate
import com.gartatro.android.comments.impl.ui.post_commnets.delegates.PostCommentShimmerAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * Post comments list adapter
 */
internal class PostCommentsAdapter(viewEventDelegate: ViewEventDelegate) :
    GenericDelegateAdapter<FlexGridItem>(
        PostCommentDescriptionDelegate(viewEventDelegate),
        PostCommentAdapterDelegate(viewEventDelegate),
        PostCommentCounterDelegate(),
        PostCommentReplyAdapterDelegate(viewEventDelegate),
        PostCommentReplyActionAdapterDelegate(viewEventDelegate),
        PostCommentEmptyDelegate(viewEventDelegate),
        LoadMoreItemAdapterDelegate(viewEventDelegate),
        PostCommentShimmerAdapterDelegate()
    )
