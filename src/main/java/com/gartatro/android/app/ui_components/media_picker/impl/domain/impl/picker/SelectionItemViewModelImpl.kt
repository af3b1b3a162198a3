/*
 * Pairs a media source with its list of media effects as a selection item; two items are equal
 * only when both values match.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.picker

import com.gartatro.android.app.ui_components.gallery_view.model.SelectionItemViewModel
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

internal data class SelectionItemViewModelImpl(
  override val source: MediaSource,
  override val effects: List<MediaEffect>,
) : SelectionItemViewModel
