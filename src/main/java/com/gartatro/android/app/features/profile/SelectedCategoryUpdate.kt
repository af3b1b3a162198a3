/*
 * Replaces the current profile category with a fixed one, whatever the input.
 */
package com.gartatro.android.app.features.profile

import com.gartatro.android.app.features.profile.postfilters.ProfileCategory

internal class SelectedCategoryUpdate(
    private val selectedCategory: ProfileCategory
) : (ProfileCategory) -> ProfileCategory {
    /**
     * The argument is ignored; applying this to any category returns the captured selection.
     */
    override fun invoke(currentProfileCategory: ProfileCategory): ProfileCategory = selectedCategory
}
