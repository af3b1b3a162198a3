package com.gartatro.android.core.generic.repository

import com.gartatro.android.common.caches.MapCache
import com.gartatro.android.common.caches.RepositoryCache
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

/**
 * Extension of [SimpleResponseRepository]. This implementation takes a transport model
 * as its response type on top of your domain model. Obviously your transport model needs to be derived from your domain model.
 * This abstract class will also handle the conversion from your transport to domain model by casting it.
 *
 * When the API call fails, the returned [Response] object will contain the [Error] object.
 *
 * * How to use:
 * 1. Create a new interface with either defines your service in Retrofit: Your [TRANSPORT] model needs to be annotated in order to deserialize correctly.
 * E.g.
```
     interface ProductService {
           @GET("products/{id}")
           fun fetchProduct(id:String):Single<Response<TransportProduct>>
      }
     data class TransportProduct(@JsonProperty("id") val id:String,
                                @JsonProperty("output_type") val outputType:String,
                                val output:Map<String,Any>,
                                val state:String)
```
 * 2. Create the actual repository:
 * ```
 *    class ProductRepositoryV2(private val productService: ProductService):SimpleResponseRepositoryV2<String,TransportProduct,Product>() {
 *     override fun doApiRequest(key:String): Single<Response<TransportProduct>> {
 *          return productService.fetchProduct(key)
 *       }
 *    }
```
 *
 * 3. Done. Use it.
 */
abstract class SimpleResponseRepositoryV2<REQUEST, TRANSPORT, DOMAIN>(
    resultCache: RepositoryCache<REQUEST, DOMAIN> = MapCache()
) : SimpleResponseRepository<REQUEST, DOMAIN>(resultCache) {

    /**
     * A missing result stays null and skips the mapping, so a failed call never throws here; the
     * error is passed through unchanged.
     */
    override fun apiRequest(key: REQUEST): Single<Response<DOMAIN>> {
        return doApiRequest(key)
            .map { transportResponse ->
                Response(transportResponse.result?.let { mapTransportToDomain(it) }, transportResponse.error)
            }
    }

    /**
     * Casts the transport model to the domain model; fails only when there is nothing to cast.
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun mapTransportToDomain(response: TRANSPORT): DOMAIN {
        // DOMAIN is erased at runtime, so this cast is not checked here; a wrong type only fails
        // where the value is used. The throw is reached only for a null argument.
        return response as? DOMAIN
            ?: throw ClassCastException("Cannot cast transport model ${response?.javaClass?.canonicalName} to expected domain model")
    }

    /**
     * Subclasses supply the actual service call; mapping and caching are layered on top of it.
     */
    protected abstract fun doApiRequest(key: REQUEST): Single<Response<TRANSPORT>>
}
