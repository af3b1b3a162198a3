/*
 * Runs the logout request when asked and does not update the view.
 */
package com.gartatro.android.app.features.main.underconstruction

import com.gartatro.android.app.features.welcome.repository.LogoutRepository
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import javax.inject.Inject

class UnderConstructionPresenterImpl @Inject constructor(
    private val logoutRepository: LogoutRepository
) : GenericPresenterImpl<UnderConstructionView>(), UnderConstructionPresenter {

    override fun logout() {
        // The presenter's disposables are passed as the subscription container; success and errors
        // are not reported to the view here.
        logoutRepository.request().execute(subscriptionContainer = disposables)
    }
}
