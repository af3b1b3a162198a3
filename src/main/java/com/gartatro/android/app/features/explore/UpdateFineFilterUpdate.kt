/*
 * Update function that ignores the current fine filter and returns the filter it was constructed
 * with.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.app.common_models.searchposts.FinePostFilter

private class UpdateFineFilterUpdate(
    private val fineFilter: FinePostFilter
) : (FinePostFilter) -> FinePostFilter {
    override fun invoke(@Suppress("UNUSED_PARAMETER") update: FinePostFilter): FinePostFilter = fineFilter
}
