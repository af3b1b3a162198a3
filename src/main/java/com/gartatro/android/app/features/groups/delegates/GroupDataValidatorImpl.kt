/*
 * Validates group fields lazily: each method builds a Completable whose body runs on subscription,
 * compares the string's length with a limit from the constants file, and either completes or
 * signals a specific GroupDataError. Null counts as empty for website, description and location,
 * so those fields pass when missing; only the name must be non-blank. The four checks share no
 * state and can be subscribed in any order.
 */
package com.gartatro.android.app.features.groups.delegates

import io.reactivex.Completable
import javax.inject.Inject

class GroupDataValidatorImpl @Inject constructor() : GroupDataValidator {

    override fun validateGroupWebsite(groupWebsite: String?): Completable =
        Completable.create { emitter ->
            when {
                // orEmpty turns null into length zero, so a missing website passes; 257 characters
                // fails and 256 passes.
                groupWebsite.orEmpty().length > GROUP_WEBSITE_MAX_LENGTH -> emitter.onError(
                    GroupDataError.GroupWebsiteTooLongError()
                )
                else ->
                    emitter.onComplete()
            }
            // Registers a no-op cancellable, since the check has already finished synchronously by
            // this point.
            emitter.setCancellable { }
        }

    override fun validateGroupName(groupName: String?): Completable =
        Completable.create { emitter ->
            when {
                groupName.isNullOrBlank() -> emitter.onError(GroupDataError.EmptyGroupNameError())

                // groupName is smart-cast to non-null because the branch above caught null; 61
                // characters fails and 60 passes.
                groupName.length > GROUP_NAME_MAX_LENGTH -> emitter.onError(
                    GroupDataError.GroupNameTooLongError()
                )

                else ->
                    emitter.onComplete()
            }
            emitter.setCancellable { }
        }

    override fun validateGroupDescription(groupDescription: String?): Completable =
        Completable.create { emitter ->
            when {
                // Only length is checked, so blank or whitespace-only descriptions complete
                // normally.
                groupDescription.orEmpty().length > GROUP_DESCRIPTION_MAX_LENGTH ->
                    emitter.onError(GroupDataError.GroupDescriptionTooLongError())
                else ->
                    emitter.onComplete()
            }
            emitter.setCancellable { }
        }

    override fun validateGroupLocation(groupLocation: String?): Completable =
        Completable.create { emitter ->
            when {
                groupLocation.orEmpty().length > GROUP_LOCATION_MAX_LENGTH -> emitter.onError(
                    GroupDataError.GroupLocationTooLongError()
                )
                else ->
                    emitter.onComplete()
            }
            emitter.setCancellable { }
        }
}
