/*
 * Lets the presenter ask the fragment to open either next screen.
 */
package com.gartatro.android.app.features.termsandconditions.myoptions.steps.alert

import com.gartatro.android.common.generic.GenericView

interface AlertView : GenericView {
    fun requestOptionsScreen()
    fun requestTermsAndConditionsScreen()
}
