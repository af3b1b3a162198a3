package com.gartatro.android.common_ui.generic

import com.gartatro.android.common.generic.GenericView

interface GartatroEditView : GenericView {
    /**
     * The default does nothing, so an implementer that keeps it shows no dialog when confirmation
     * is requested.
     */
    fun showConfirmDiscardChangesDialog() {}

    /**
     * Enables or disables the done action (saving changes...).
     */
    fun setActionDoneEnabled(isDoneEnabled: Boolean)

    /**
     * Shows or hides the done action (saving changes...).
     */
    fun setActionDoneVisible(isDoneVisible: Boolean)

    /**
     * Method for leaving the view.
     *
     * @param isConfirmationRequired whether a confirmation for leaving the page should be shown first
     */
    fun exit(isConfirmationRequired: Boolean)
}
