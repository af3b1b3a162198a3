/*
 * Options step: three buttons (read terms, delete account, download data) each route a click
 * through the presenter back to this fragment, which invokes a matching nullable listener set by
 * the host. Unlike the alert step, the presenter is attached before super.onViewCreated, and
 * initView calls its super first, so any base setup runs after the presenter already has its view.
 * Detach happens in onDestroyView before the base teardown.
 */
package com.gartatro.android.app.features.termsandconditions.myoptions.steps.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.databinding.OptionsFragmentBinding
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment

class OptionsFragment : GartatroViewBindingFragment<OptionsFragmentBinding>(), OptionsView {

    override val bindingInflater: (LayoutInflater) -> OptionsFragmentBinding =
        { layoutInflater -> OptionsFragmentBinding.inflate(layoutInflater) }

    /**
     * Lazy, so it is first built by the attach call in onViewCreated.
     */
    private val presenter: OptionsPresenter by lazy { OptionsPresenterImpl() }

    /**
     * Host-supplied callbacks; any left null turns its button click into a no-op.
     */
    var onDownloadDataScreenRequestedListener: (() -> Unit)? = null
    var onDeleteAccountScreenRequestedListener: (() -> Unit)? = null
    var onTermsAndConditionsScreenRequestedListener: (() -> Unit)? = null

    companion object {
        fun newInstance(): OptionsFragment = OptionsFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attach(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.readTermsButton.setOnClickListener { presenter.onReadTermsClick() }
        binding.deleteAccountButton.setOnClickListener { presenter.onDeleteAccountClick() }
        binding.downloadDataButton.setOnClickListener { presenter.onDownloadMyDataClick() }
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun requestDownloadDataScreen() {
        onDownloadDataScreenRequestedListener?.invoke()
    }

    override fun requestDeleteAccount() {
        onDeleteAccountScreenRequestedListener?.invoke()
    }

    override fun requestTermsAndConditionsScreen() {
        onTermsAndConditionsScreenRequestedListener?.invoke()
    }

}
