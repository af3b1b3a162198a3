package com.gartatro.android.app.features.categories

import com.gartatro.android.app.common_models.categories.LocalizedCategoriesNode
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both endpoints return the same node type and differ only in path.
 */
interface CategoriesAPI {

    /**
     * Get all categories list with localized fields.
     * @param lang 2-letter language code, e.g "en"
     */
    @GET("categories/all")
    fun allCategories(@Query("lang") lang: String = "en"): Single<Response<List<LocalizedCategoriesNode>>>

    /**
     * Get categories available for posting with localized fields.
     * @param lang 2-letter language code, e.g "en"
     */
    @GET("categories/postable")
    fun postableCategories(@Query("lang") lang: String = "en"): Single<Response<List<LocalizedCategoriesNode>>>

    companion object Factory {

        // Each call creates a new Retrofit proxy, so keep the returned instance rather than
        // calling this per request.
        fun instance(): CategoriesAPI {
            return buildRetrofitService()
                .create(CategoriesAPI::class.java)
        }
    }
}
