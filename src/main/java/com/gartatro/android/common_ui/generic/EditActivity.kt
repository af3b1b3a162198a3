/*
 * Base edit screen whose shell layout holds a toolbar, a progress view and a stub, into which
 * initContentView inflates the subclass's binding through contentBindingInflater. The state of the
 * done menu item is kept in fields, so it can be set before the menu exists and
 * onCreateOptionsMenu reapplies it. Tapping done sets RESULT_OK and calls onActionDone, and back
 * sets RESULT_CANCELED and calls onActionCanceled. In both cases closing is left to the subclass,
 * usually through exit.
 */
package com.gartatro.android.common_ui.generic

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.gartatro.android.app.common_ui.databinding.EditActivityBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible

@Deprecated("Use just GartatroViewBindingActivity")
abstract class EditActivity<T : ViewBinding> : GartatroViewBindingActivity<EditActivityBinding>(),
    GartatroEditView {

    override val bindingInflater: (LayoutInflater) -> EditActivityBinding =
        EditActivityBinding::inflate

    /**
     * Kept untyped and cleared in onDestroy, so contentBinding throws if it is read before
     * initContentView or after destruction.
     */
    private var _contentBinding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    protected val contentBinding: T
        get() = (_contentBinding ?: error("ViewBinding not initialized!")) as T

    abstract val contentBindingInflater: (LayoutInflater, ViewGroup) -> T

    override fun onDestroy() {
        super.onDestroy()
        _contentBinding = null
    }

    @StringRes
    open fun actionDoneTitle(): Int {
        return com.gartatro.android.app.common_ui.R.string.general_action_done
    }

    /**
     * The two flags below remember requests made before the menu is inflated. By default the done
     * action is disabled but visible.
     */
    private var actionDone: MenuItem? = null
    private var isActionDoneEnabled = false
    private var isActionDoneVisible = true

    abstract fun onActionDone()

    abstract fun onActionCanceled()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.editToolbar)
    }

    override fun initContentView() {
        super.initContentView()

        _contentBinding = contentBindingInflater(layoutInflater, binding.contentViewStub.stub)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(com.gartatro.android.app.common_ui.R.menu.menu_edit, menu)

        // Treats the first item of menu_edit as the done action.
        val item = menu.getItem(0)
        actionDone = item
        item.title = getString(actionDoneTitle())
        setActionDoneEnabled(isActionDoneEnabled)
        setActionDoneVisible(isActionDoneVisible)

        return true
    }

    override fun setActionDoneEnabled(isDoneEnabled: Boolean) {
        isActionDoneEnabled = isDoneEnabled
        // Before the menu exists, only the field changes here.
        actionDone?.isEnabled = isDoneEnabled
    }

    override fun setActionDoneVisible(isDoneVisible: Boolean) {
        isActionDoneVisible = isDoneVisible
        actionDone?.isVisible = isDoneVisible
    }

    override fun exit(isConfirmationRequired: Boolean) {
        if (isConfirmationRequired) {
            showConfirmDiscardChangesDialog()
        } else {
            // Without confirmation, this leaves through the overridable exit(), which by default
            // just finishes.
            exit()
        }
    }

    override fun showConfirmDiscardChangesDialog() {
        // Only the positive button leaves the screen; the negative button keeps the user editing.
        showConfirmAlert(
            positiveAction = { exit() },
            titleResId = com.gartatro.android.app.common_ui.R.string.general_alert_title_confirm,
            messageResId = com.gartatro.android.app.common_ui.R.string.general_alert_message_discard_changes,
            positiveButtonLabelResId = com.gartatro.android.app.common_ui.R.string.general_alert_button_yes,
            negativeButtonLabelResId = com.gartatro.android.app.common_ui.R.string.general_alert_button_no,
        )
    }

    protected open fun exit() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            com.gartatro.android.app.common_ui.R.id.action_done -> {
                // The result is set first, so it is already in place if onActionDone finishes the
                // activity.
                setResult(Activity.RESULT_OK)
                onActionDone()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Super is not called, so the activity stays open unless onActionCanceled closes it, for
     * example through exit(true) or exit(false).
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        onActionCanceled()
    }

    override fun showProgress() {
        binding.progressView.visible()
    }

    override fun hideProgress() {
        binding.progressView.gone()
    }
}
