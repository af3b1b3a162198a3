/*
 * Update function that ignores the current category value and returns its stored key wrapped by
 * toOptional.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.toOptional

private class OnCategorySelectedUpdate(private val categoryKey: String) : (Optional<String>) -> Optional<String> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") update: Optional<String>): Optional<String> =
        categoryKey.toOptional()
}
