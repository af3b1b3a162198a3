/*
 * Shows a placeholder tab page with a logout button. When the view is created, it registers the
 * click handler, injects its dependencies from the app component and attaches itself to the
 * presenter, which it detaches again when the view is destroyed.
 */
package com.gartatro.android.app.features.main.underconstruction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.common.OnPageSelectionChangedListener
import com.gartatro.android.app.databinding.UnderConstructionFragmentBinding
import com.gartatro.android.app.deferredaction.notification.NotificationStateManager
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import javax.inject.Inject

class UnderConstructionFragment : GartatroViewBindingFragment<UnderConstructionFragmentBinding>(),
    OnPageSelectionChangedListener, UnderConstructionView {

    @Inject
    lateinit var notificationStateManager: NotificationStateManager

    @Inject
    lateinit var presenter: UnderConstructionPresenter

    override val bindingInflater: (LayoutInflater) -> UnderConstructionFragmentBinding =
        { layoutInflater: LayoutInflater ->
            UnderConstructionFragmentBinding.inflate(
                layoutInflater
            )
        }

    private val appComponentApi: AppComponentApi by lazy {
        AppComponentHolder.get()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Registering before injection works because the lambda reads presenter only when it is
        // clicked, and by then initView has injected it.
        initListeners()
        appComponentApi.inject(this)

        // This must follow inject, because presenter is lateinit and reading it earlier would
        // throw.
        presenter.attach(this)
    }

    private fun initListeners() {
        binding.logoutBtn.setOnClickListener { presenter.logout() }
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }
}
