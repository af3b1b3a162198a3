/*
 * Immutable pair of a media source and its effect list; as a data class, instances with equal
 * source and effects compare equal.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.camera

import com.gartatro.android.app.ui_components.gallery_view.model.SelectionItemViewModel
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

internal data class SelectionItemViewModelImpl(
    override val source: MediaSource,
    override val effects: List<MediaEffect>
) : SelectionItemViewModel
