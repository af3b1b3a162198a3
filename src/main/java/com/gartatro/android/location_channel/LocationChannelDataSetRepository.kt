package com.gartatro.android.location_channel

import io.reactivex.Single

/**
 * Interface to manage position interactions.
 *
 * @param REQUEST type of request [String,Int,etc..]
 * @param RESULT dataset item type.
 * */
interface LocationChannelDataSetRepository<REQUEST, RESULT> {

    /**
     * Requests data set started with [key] position [key].
     *
     * @param key position from which to request
     * @param forceApiRequest if `true` request data from server.
     * @return [Single] emitting [List] of [RESULT].
     * */
    fun request(key: REQUEST, forceApiRequest: Boolean = false): Single<List<RESULT>>

    /**
     * @return `boolean` value of can we load next page with passed [key] or not.
     * */
    fun nextPageAvailable(key: REQUEST): Boolean
}
