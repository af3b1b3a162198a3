/*
 * Builds active-channel sources from the last request passed to updateRequest.
 */
package com.gartatro.android.app.features.map_domain.domain

interface ActiveChannelsSourceFactory {
    // вместо конструктора
    fun updateRequest(request: ActiveChannelsSourceFactoryRequest)

    fun create(): ActiveChannelsSource
}
