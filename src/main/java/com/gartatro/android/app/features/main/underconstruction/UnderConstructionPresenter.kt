/*
 * Presenter for the placeholder screen; its only action of its own is logout.
 */
package com.gartatro.android.app.features.main.underconstruction

import com.gartatro.android.common.generic.GenericPresenter

interface UnderConstructionPresenter : GenericPresenter<UnderConstructionView> {
    fun logout()
}
