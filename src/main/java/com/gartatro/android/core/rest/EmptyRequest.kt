package com.gartatro.android.core.rest

/**
 * This represents no data. This is used for GET requests for your retrofit service which do not
 * require any query parameters nor body values.
 * Example usage:
 *
 *```
 * interface MyService {
 *    @GET("products/all")
 *    fun fetchAllProducts(param:EmptyRequest=EmptyRequest()):Single<Response<List<Product>>
 * }
 *```
 */
class EmptyRequest
