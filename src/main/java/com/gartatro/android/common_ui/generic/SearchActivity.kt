/*
 * Base activity that puts a search field and a done action in the options menu. It forwards each
 * query change to onActionSearch. It finishes with RESULT_OK when done is chosen, or with
 * RESULT_CANCELED on cancel or back. The visible and enabled state of the done item is cached in
 * fields, so callers may set it before the menu exists, and onCreateOptionsMenu applies the cached
 * values once the item is inflated.
 */
package com.gartatro.android.common_ui.generic

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.viewbinding.ViewBinding
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.extensions.onQueryChanged

abstract class SearchActivity<T : ViewBinding> : GartatroListActivity<T>(),
    GartatroSearchView, GartatroEditView {

    /**
     * Cached state of the done item, applied in onCreateOptionsMenu because the setters may run
     * while actionDone is still null.
     */
    private var isActionDoneVisible = true
    private var isActionDoneEnabled = false
    private var actionDone: MenuItem? = null
    private lateinit var searchView: SearchView

    /**
     * Uses the GartatroEditView version of this dialog.
     */
    override fun showConfirmDiscardChangesDialog() {
        super<GartatroEditView>.showConfirmDiscardChangesDialog()
    }

    open fun actionDoneTitle(): Int = R.string.general_action_done

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        // Relies on the done action being the second item in menu_search.
        actionDone = menu.getItem(1)
        actionDone!!.title = getString(actionDoneTitle())
        setActionDoneEnabled(isActionDoneEnabled)
        setActionDoneVisible(isActionDoneVisible)
        searchView = menu.findItem(R.id.action_search).actionView as SearchView
        // A null query is passed on as an empty string.
        searchView.onQueryChanged { onActionSearch(it?:"") }
        return true
    }

    override fun setActionDoneEnabled(isDoneEnabled: Boolean) {
        this.isActionDoneEnabled = isDoneEnabled
        actionDone?.isEnabled = isDoneEnabled
    }

    override fun setActionDoneVisible(isDoneVisible: Boolean) {
        this.isActionDoneVisible = isDoneVisible
        actionDone?.isVisible = isDoneVisible
    }

    /**
     * Must only be called after onCreateOptionsMenu, because searchView is lateinit until then.
     */
    override fun setSearchQuery(query: String, submit: Boolean) {
        searchView.setQuery(query, submit)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_done) {
            onActionDone()
            true
        }

        else super.onOptionsItemSelected(item)
    }

    /**
     * With confirmation, cancelling happens only if the user picks the positive button; without
     * it, the activity cancels at once.
     */
    override fun exit(isConfirmationRequired: Boolean) {
        if(isConfirmationRequired)
            showConfirmAlert(
                titleResId = R.string.general_alert_title_confirm,
                negativeButtonLabelResId = R.string.general_alert_button_no,
                positiveButtonLabelResId = R.string.general_alert_button_yes,
                messageResId = R.string.general_alert_message_discard_changes,
                positiveAction = {
                    onActionCanceled()
                },
            )
        else onActionCanceled()
    }

    abstract fun onActionSearch(query: String)

    open fun onActionDone() {
        setResult(Activity.RESULT_OK)
        exit()
    }

    open fun onActionCanceled() {
        setResult(Activity.RESULT_CANCELED)
        exit()
    }

    /**
     * Back cancels directly and never shows the discard confirmation.
     */
    override fun onBackPressed() {
        onActionCanceled()
    }

    open fun exit() {
        finish()
    }
}
