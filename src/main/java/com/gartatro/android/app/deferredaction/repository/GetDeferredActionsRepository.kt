/*
 * Loads the stored deferred-action entries from the DAO and converts each one into a
 * DeferredActionData, dispatching on its source type. Deep-link content is passed to the injected
 * DeferredActionDataMapper. Push-notification content is read as JSON into a PushNotificationView.
 * The conversion runs inside the DAO Single's map, so the list arrives fully converted or not at
 * all.
 */
package com.gartatro.android.app.deferredaction.repository

import com.gartatro.android.app.deferredaction.DeferredActionData
import com.gartatro.android.app.deferredaction.database.DeferredActionDataEntry
import com.gartatro.android.app.deferredaction.database.DeferredActionsDao
import com.gartatro.android.app.deferredaction.database.SourceType
import com.gartatro.android.app.features.notification.data.impl.model.PushNotificationView
import com.gartatro.android.core.generic.repository.NoKeyRepository
import com.gartatro.android.core.rest.getObjectMapper
import io.reactivex.Single
import timber.log.Timber

open class GetDeferredActionsRepository(
    private val dao: DeferredActionsDao,
    private val mapper: DeferredActionDataMapper
) : NoKeyRepository<List<DeferredActionData>>(null) {

    /**
     * An empty table yields an empty list. An exception from any single entry's conversion is
     * turned by map into an error of the whole Single, so one bad entry hides all the others.
     */
    override fun apiRequest(): Single<List<DeferredActionData>> =
        dao.getAll().map { entries ->
            entries.map { entry -> entry.toDeferredActionData() }
        }

    /**
     * The when is an expression with no else branch, so it must stay exhaustive and any new
     * SourceType needs its own branch here.
     */
    private fun DeferredActionDataEntry.toDeferredActionData(): DeferredActionData =
        when (sourceType) {
            SourceType.DEEP_LINK -> {
                Timber.d("Deeplink Entry Data: $content")
                mapper.extractData(content)
            }
            SourceType.PUSH_NOTIFICATION -> {
                Timber.d("PushNotification Entry Data: $content")
                // readValue throws on malformed JSON, which fails the whole list as described
                // above.
                content
                    .let { getObjectMapper().readValue(it, PushNotificationView::class.java) }
                    .let { pushNotificationView ->
                        DeferredActionData.PushNotificationData(pushNotificationView)
                    }
            }
        }
}
