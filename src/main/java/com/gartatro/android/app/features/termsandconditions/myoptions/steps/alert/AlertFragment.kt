/*
 * Shows an alert step whose two buttons send clicks to the presenter, which calls back into this
 * fragment as its AlertView. The fragment then invokes a nullable listener set by the host, so the
 * host decides which screen opens. The presenter is attached after super.onViewCreated and
 * detached before super.onDestroyView.
 */
package com.gartatro.android.app.features.termsandconditions.myoptions.steps.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.databinding.AlertFragmentBinding
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment

class AlertFragment : GartatroViewBindingFragment<AlertFragmentBinding>(), AlertView {

    override val bindingInflater: (LayoutInflater) -> AlertFragmentBinding =
        { layoutInflater -> AlertFragmentBinding.inflate(layoutInflater) }

    /**
     * Created lazily, so it is first built by the attach call in onViewCreated.
     */
    private val presenter: AlertPresenter by lazy { AlertPresenterImpl() }
    /**
     * Set by the host; while left null, the matching button click has no effect.
     */
    var onOptionsScreenRequestedListener: (() -> Unit)? = null
    var onTermsAndConditionsScreenRequestedListener: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.seeOptionsButton.setOnClickListener { presenter.onSeeOptionsClick() }
        binding.readTermsButton.setOnClickListener { presenter.onReadTermsClick() }
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): AlertFragment = AlertFragment()
    }

    override fun requestOptionsScreen() {
        onOptionsScreenRequestedListener?.invoke()
    }

    override fun requestTermsAndConditionsScreen() {
        onTermsAndConditionsScreenRequestedListener?.invoke()
    }

}
