/*
 * Abstracts how a MediaProcessingService is obtained, so callers depend on create() rather than a
 * concrete class.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

interface MediaProcessingServiceFactory {
    fun create(): MediaProcessingService
}
