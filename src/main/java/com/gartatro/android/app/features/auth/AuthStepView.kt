/*
 * View for one auth step; setting its call-to-action label does nothing unless overridden.
 */
package com.gartatro.android.app.features.auth

import com.gartatro.android.common.generic.GenericView

interface AuthStepView : GenericView {
    fun setCTALabel(ctaLabel: String) {}
}
