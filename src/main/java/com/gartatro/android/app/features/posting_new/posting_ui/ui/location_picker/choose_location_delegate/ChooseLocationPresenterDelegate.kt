/*
 * Adds nothing to ChooseLocationPresenter; it names the delegate role separately.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate

interface ChooseLocationPresenterDelegate : ChooseLocationPresenter
