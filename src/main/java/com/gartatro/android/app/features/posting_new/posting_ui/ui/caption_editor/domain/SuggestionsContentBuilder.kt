/*
 * Builds generic list items from suggestion data, which is either a users list or a hashtags list,
 * through the shared content builder contract.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain

import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common.recyclerview.GenericItem

interface SuggestionsContentBuilder :
    GenericContentBuilder<SuggestionsContentBuilderData, GenericItem>
