/*
 * Flex grid item that wraps one suggested PostLocation. Identity and content checks both use data
 * class equality, which compares only that location. A change that only flips the selection yields
 * a SelectedPayload.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions

import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemPayload
import com.gartatro.android.common.recyclerview.SelectedPayload

data class LocationSuggestionItem(
	val data: PostLocation
) : FlexGridItem() {

	override fun isTheSame(other: GenericItem): Boolean {
		return other == this
	}

	override fun isContentTheSame(other: GenericItem): Boolean {
		return other == this
	}

	override fun getChangePayload(other: GenericItem): GenericItemPayload {
		if (other !is LocationSuggestionItem) return super.getChangePayload(other)

		// isSelected is not a constructor property, so it is not part of equality. For example,
		// the same location going from unselected to selected gives SelectedPayload(false, true),
		// and anything else falls back to the base payload.
		return if (other.data == data && other.isSelected != isSelected) {
			SelectedPayload(isSelected, other.isSelected)
		} else {
			super.getChangePayload(other)
		}
	}
}
