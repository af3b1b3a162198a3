package com.gartatro.android.location_channel

import io.reactivex.Single

/**
 * Interface to manage position interactions.
 *
 * @param REQUEST type of request [String,Int,etc..]
 * @param RESULT result type.
 * */
interface LocationChannelRepository<REQUEST, RESULT> {

    /**
     * Requests data.
     *
     * @param key connected to request
     * @param forceApiRequest if `true` request data from server.
     * @return [Single] emitting [RESULT].
     * */
    fun request(key: REQUEST, forceApiRequest: Boolean = false): Single<RESULT>
}
