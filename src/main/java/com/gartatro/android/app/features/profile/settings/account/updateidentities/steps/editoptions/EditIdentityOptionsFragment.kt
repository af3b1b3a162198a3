/*
 * Shows one identity with change and remove buttons and leaves every decision to a presenter built
 * from the fragment arguments. newInstance packs the identity string, the update type and the
 * remove flag into the arguments, and the presenter reads them back once, when it is first used.
 * Button clicks go to the presenter, which calls back through the view methods here. Change
 * requests and completed deletions are passed on to whoever set the two listener fields.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.editoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.EditIdentityOptionsFragmentBinding
import com.gartatro.android.app.features.identity.api.IdentityAPI
import com.gartatro.android.app.features.profile.settings.account.updateidentities.models.UpdateIdentityType
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.editoptions.data.RemoveIdentityRepository
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.editoptions.resourceprovider.EditIdentityOptionsResourceProviderImpl
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment

class EditIdentityOptionsFragment :
    GartatroViewBindingFragment<EditIdentityOptionsFragmentBinding>(),
    EditIdentityOptionsView {

    override val bindingInflater: (LayoutInflater) -> EditIdentityOptionsFragmentBinding =
        { EditIdentityOptionsFragmentBinding.inflate(it) }

    /**
     * The presenter is created on first access, which reads arguments and resources, so it must
     * not be touched before the fragment is attached. A missing identity or update type throws
     * IllegalArgumentException at that point.
     */
    private val presenter: EditIdentityOptionsPresenter by lazy {
        EditIdentityOptionsPresenterImpl(
            RemoveIdentityRepository(IdentityAPI.Factory.instance()),
            EditIdentityOptionsResourceProviderImpl(resources),
            getIdentity(arguments), getUpdateIdentityType(arguments),
            getAllowRemove(arguments)
        )
    }

    /**
     * The hosting screen sets these listeners. If one is left null, a change request or a finished
     * deletion is silently dropped.
     */
    var changeIdentityClickedListener: (() -> Unit)? = null
    var identityDeletedListener: (() -> Unit)? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.changeButton.setOnClickListener {
            presenter.onChangeClicked()
        }
        binding.removeButton.setOnClickListener {
            presenter.onRemoveClicked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching makes the presenter hide the remove button when removal is disallowed and fill
        // in the title.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // The presenter is detached before super so it releases this fragment while the fragment's
        // view still exists.
        presenter.detach()
        super.onDestroyView()
    }

    override fun hideRemoveButton() {
        binding.removeButton.gone()
    }

    override fun showIdentityTitle(identity: String) {
        binding.identityTitle.text = identity
    }

    override fun showRemoveIdentityDialog(message: String) {
        // With no activity, no dialog is shown and nothing else happens. Only the positive button
        // leads on to the actual removal.
        activity?.showConfirmAlert(
            message = message,
            positiveButtonLabelResId = R.string.general_action_remove,
            positiveAction = {
                presenter.onRemoveConfirmed()
            }
        )
    }

    override fun requestShowChangeIdentity() {
        changeIdentityClickedListener?.invoke()
    }

    override fun notifyIdentityDeleted() {
        identityDeletedListener?.invoke()
    }

    companion object {
        private const val IDENTITY_KEY = "identity_key"
        private const val UPDATE_IDENTITY_TYPE_KEY = "update_identity_type_key"
        private const val ALLOW_REMOVE_KEY = "allow_remove_key"

        /**
         * The presenter needs this type to choose both the confirm message and the deleted field,
         * so it is mandatory.
         */
        private fun getUpdateIdentityType(bundle: Bundle?): UpdateIdentityType =
            bundle?.getSerializable(UPDATE_IDENTITY_TYPE_KEY) as? UpdateIdentityType
                ?: throw IllegalArgumentException("UpdateIdentityType value should be presented")

        // Removal is allowed unless the arguments say otherwise
        private fun getAllowRemove(bundle: Bundle?): Boolean =
            bundle?.getBoolean(ALLOW_REMOVE_KEY) ?: true

        private fun getIdentity(bundle: Bundle?): String =
            bundle?.getString(IDENTITY_KEY) ?: throw IllegalArgumentException("Identity should be presented")

        /**
         * Each value goes under the key that its matching getter reads, so any key change must be
         * made in both places.
         */
        fun newInstance(
            identity: String,
            updateIdentityType: UpdateIdentityType,
            allowRemove: Boolean
        ): EditIdentityOptionsFragment {
            val bundle = Bundle()
            bundle.putString(IDENTITY_KEY, identity)
            bundle.putSerializable(UPDATE_IDENTITY_TYPE_KEY, updateIdentityType)
            bundle.putBoolean(ALLOW_REMOVE_KEY, allowRemove)

            return EditIdentityOptionsFragment().apply {
                arguments = bundle
            }
        }
    }
}
