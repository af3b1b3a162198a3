/*
 * Fetches post categories in a requested language; a null limit means the caller sets no cap.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.data

import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.LocalizedCategory

import io.reactivex.Single

interface LocalizedCategoriesRepository {
    fun requestLocalizedCategories(lang: String, limit: Int?): Single<List<LocalizedCategory>>
}
