package com.gartatro.android.comments.impl.domain

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder

/**
 * Content builder for post a comments screen.
 */
interface PostCommentsContentBuilder : GenericContentBuilder<PostCommentsContentBuilderData, FlexGridItem>
