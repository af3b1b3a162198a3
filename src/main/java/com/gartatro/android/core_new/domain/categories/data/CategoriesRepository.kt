/*
 * Asynchronously fetches the category tree for a language, with an optional result limit.
 */
package com.gartatro.android.core_new.domain.categories.data

import com.gartatro.android.app.common_models.categories.LocalizedCategoriesNode
import io.reactivex.Single

interface CategoriesRepository {

    fun requestLocalizedCategories(lang: String, limit: Int?): Single<List<LocalizedCategoriesNode>>
}
