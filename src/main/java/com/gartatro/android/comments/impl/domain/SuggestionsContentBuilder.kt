/*
 * Names the GenericContentBuilder that turns SuggestionsContentBuilderData into GenericItem
 * values.
 */
package com.gartatro.android.comments.impl.domain

import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common.recyclerview.GenericItem

interface SuggestionsContentBuilder : GenericContentBuilder<SuggestionsContentBuilderData, GenericItem>
