/*
 * Reports an entity with one fixed reason. Each nested subclass binds a ComplaintReason, and
 * asSingle sends contract.entityKey with that reason through ComplaintRepository, then emits the
 * same contract once the call completes. The class is sealed, so the view delegate's `when` over
 * the subclasses is exhaustive. Adding a subclass there forces a matching title to be added.
 */
package com.gartatro.android.app.features.post.related.commands.complaint

import com.gartatro.android.app.common_models.complaint.ComplaintReason
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepository
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.complaint.ComplaintCommandContract

import io.reactivex.Completable
import io.reactivex.Single

sealed class ComplaintCommand<CONTRACT : ComplaintCommandContract>(
    override val contract: CONTRACT,
    private val complaintRepository: ComplaintRepository,
    private val reason: ComplaintReason
) : Command<CONTRACT> {
    override fun asSingle(): Single<CONTRACT> {
        // Completable.defer postpones calling complaintRepository.complaint until subscription, so
        // building a command sends nothing, and each new subscription sends another complaint. A
        // repository error reaches the Single as an error instead of the contract.
        return Completable.defer { complaintRepository.complaint(contract.entityKey, reason) }
            .toSingleDefault(contract)
    }

    class Impersonation<CONTRACT : ComplaintCommandContract>(
        contract: CONTRACT,
        complaintRepository: ComplaintRepository
    ) : ComplaintCommand<CONTRACT>(contract, complaintRepository, ComplaintReason.IMPERSONATION)

    class Hate<CONTRACT : ComplaintCommandContract>(
        contract: CONTRACT,
        complaintRepository: ComplaintRepository
    ) : ComplaintCommand<CONTRACT>(contract, complaintRepository, ComplaintReason.HATE)

    /**
     * The class name and the enum constant differ: this subclass sends INTELLECTUAL.
     */
    class IntellectualProperty<CONTRACT : ComplaintCommandContract>(
        contract: CONTRACT,
        complaintRepository: ComplaintRepository
    ) : ComplaintCommand<CONTRACT>(contract, complaintRepository, ComplaintReason.INTELLECTUAL)

    class ExposedPrivateInformation<CONTRACT : ComplaintCommandContract>(
        contract: CONTRACT,
        complaintRepository: ComplaintRepository
    ) : ComplaintCommand<CONTRACT>(
        contract,
        complaintRepository,
        ComplaintReason.EXPOSED_PRIVATE_INFORMATION
    )

    class AbuseAndSpam<CONTRACT : ComplaintCommandContract>(
        contract: CONTRACT,
        complaintRepository: ComplaintRepository
    ) : ComplaintCommand<CONTRACT>(contract, complaintRepository, ComplaintReason.ABUSE_AND_SPAM)

    class ExplicitContent<CONTRACT : ComplaintCommandContract>(
        contract: CONTRACT,
        complaintRepository: ComplaintRepository
    ) : ComplaintCommand<CONTRACT>(contract, complaintRepository, ComplaintReason.EXPLICIT_CONTENT)

    class WrongCategory<CONTRACT : ComplaintCommandContract>(
        contract: CONTRACT,
        complaintRepository: ComplaintRepository
    ) : ComplaintCommand<CONTRACT>(contract, complaintRepository, ComplaintReason.WRONG_CATEGORY)

    /**
     * WrongLocation sends WRONG_GEO_LOCATION, not a constant named like the class.
     */
    class WrongLocation<CONTRACT : ComplaintCommandContract>(
        contract: CONTRACT,
        complaintRepository: ComplaintRepository
    ) : ComplaintCommand<CONTRACT>(contract, complaintRepository, ComplaintReason.WRONG_GEO_LOCATION)
}
