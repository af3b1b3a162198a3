/*
 * Supplies only the network call for the all-categories repository; the rest of the request flow
 * comes from SimpleResponseRepository.
 */
package com.gartatro.android.app.features.categories

import com.gartatro.android.app.common_models.categories.CategoriesQuery
import com.gartatro.android.app.common_models.categories.LocalizedCategoriesNode
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class AllCategoriesRepositoryImpl @Inject constructor(
	private val service: CategoriesAPI
) : SimpleResponseRepository<CategoriesQuery, List<LocalizedCategoriesNode>>(), AllCategoriesRepository {

	/**
	 * Only the language from the query reaches the API; the limit in CategoriesQuery is not used
	 * here.
	 */
	override fun apiRequest(key: CategoriesQuery): Single<Response<List<LocalizedCategoriesNode>>> =
		service.allCategories(key.lang)
}
