/*
 * Adds a cleanup call to the media request-creating interface.
 */
package com.gartatro.android.domain.media_processing2.impl.processing_interactor

interface MediaProcessingInteractor : MediaProcessingRequestCreator {
    /**
     * Clear all resources
     */
    fun clear()
}
