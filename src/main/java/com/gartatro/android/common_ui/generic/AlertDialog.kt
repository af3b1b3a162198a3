/*
 * Builds and shows Material alert dialogs from a Context, taking each piece of content from a
 * direct value or a resource id. When both are given, the direct value wins. buildAlertDialog
 * assembles and returns an unshown dialog. showAlert, showInfoAlert, showConfirmAlert and
 * showNoConnectionAlert are presets that fill in defaults and pass everything down this chain
 * until showAlert calls show(). A button set to stay open has its click handling swapped in the
 * show listener, so that swap only takes effect once the dialog is shown.
 */
package com.gartatro.android.common_ui.generic

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gartatro.android.app.common_ui.R

/**
 * Resolves each value/resource pair through tryGetString or tryGetView, and the icon inline,
 * before passing it to the builder, so a pair that is null on both sides passes null to that
 * setter. The cancel and dismiss listeners unwrap the nullable dialog before calling the caller's
 * lambda.
 */
fun Context.buildAlertDialog(
    @StyleRes themeResId: Int = R.style.AlertDialog,
    layout: View? = null,
    @LayoutRes layoutResId: Int? = null,
    icon: Drawable? = null,
    @DrawableRes iconResId: Int? = null,
    title: String? = null,
    @StringRes titleResId: Int? = null,
    message: String? = null,
    @StringRes messageResId: Int? = null,
    positiveButtonLabel: String? = null,
    @StringRes positiveButtonLabelResId: Int? = null,
    negativeButtonLabel: String? = null,
    @StringRes negativeButtonLabelResId: Int? = null,
    isCancelable: Boolean = true,
    positiveAction: (dialogInterface: DialogInterface) -> Unit = { _ -> },
    closeOnPositiveAction: Boolean = true,
    negativeAction: (dialogInterface: DialogInterface) -> Unit = { _ -> },
    closeOnNegativeAction: Boolean = true,
    showAction: (dialogInterface: DialogInterface) -> Unit = { _ -> },
    cancelAction: (dialogInterface: DialogInterface) -> Unit = { _ -> },
    dismissAction: (dialogInterface: DialogInterface) -> Unit = { _ -> }
): AlertDialog = MaterialAlertDialogBuilder(this, themeResId)
    .setView(tryGetView(layout, layoutResId))
    .setIcon(icon ?: iconResId?.let { ResourcesCompat.getDrawable(resources, it, theme) })
    .setTitle(tryGetString(title, titleResId))
    .setMessage(tryGetString(message, messageResId))
    .setNegativeButton(tryGetString(negativeButtonLabel, negativeButtonLabelResId)) {dialog,_ ->
        dialog?.let {
            // The action runs before the optional dismiss, so dismissAction fires only after
            // negativeAction has finished.
            negativeAction(it)
            if (closeOnNegativeAction) it.dismiss()
        }
    }
    .setPositiveButton(tryGetString(positiveButtonLabel, positiveButtonLabelResId)) { dialog, _ ->
        dialog?.let {
            // Same order as the negative button: positiveAction first, then dismiss when
            // closeOnPositiveAction is true.
            positiveAction(it)
            if (closeOnPositiveAction) it.dismiss()
        }
    }
    .setCancelable(isCancelable)
    .setOnCancelListener { dialog ->
        dialog?.let(cancelAction)
    }
    .setOnDismissListener { dialog ->
        dialog?.let(dismissAction)
    }
    .create().also {
        // The buttons exist only after the dialog has been created and shown, which is why their
        // listeners are replaced here and not on the builder.
        it.setOnShowListener { dialog ->
            // A button that must keep the dialog open gets its own click listener, which skips the
            // automatic dismiss.
            if (!closeOnNegativeAction) {
                // Setting a plain View click listener replaces the builder's button handler, so
                // only negativeAction runs. The ?. skips the swap when getButton returns null.
                it.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener { _ -> negativeAction(it) }
            }
            if (!closeOnPositiveAction) {
                it.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener { _ -> positiveAction(it) }
            }
            // Runs after the buttons are rewired, so showAction already sees the final click
            // behaviour.
            dialog?.let(showAction)
        }
    }

/**
 * For example, label "Yes" with any resource id gives "Yes". A null label with a resource id gives
 * that id's string, and both null gives null.
 */
private fun Context.tryGetString(label: String?, @StringRes labelResId: Int?): String? {
    return label ?: labelResId?.let(resources::getString)
}

private fun Context.tryGetView(layout: View?, @LayoutRes labelResId: Int?): View? {
    // Inflates with no parent and without attaching, so the view is returned standalone for
    // setView to place. Layout params that need a parent are not applied here.
    return layout ?: labelResId?.let { LayoutInflater.from(this).inflate(labelResId,  null,false)}
}

/**
 * Always passes a null layout, so only icon, title, message and buttons are set. Because
 * Dialog.show() returns Unit, callers get no handle to the dialog.
 */
fun Context.showAlert(
    @StyleRes themeResId: Int = R.style.AlertDialog,
    icon: Drawable? = null,
    @DrawableRes iconResId: Int? = null,
    title: String? = null,
    @StringRes titleResId: Int? = null,
    message: String? = null,
    @StringRes messageResId: Int? = null,
    positiveButtonLabel: String? = null,
    @StringRes positiveButtonLabelResId: Int? = null,
    negativeButtonLabel: String? = null,
    @StringRes negativeButtonLabelResId: Int? = null,
    isCancelable: Boolean = true,
    positiveAction: (dialogInterface: DialogInterface) -> Unit = { _ -> },
    closeOnPositiveAction: Boolean = true,
    negativeAction: (dialogInterface: DialogInterface) -> Unit = { _ -> },
    closeOnNegativeAction: Boolean = true,
    showAction: (dialogInterface: DialogInterface) -> Unit = { _ -> },
    cancelAction: (dialogInterface: DialogInterface) -> Unit = { _ -> },
    dismissAction: (dialogInterface: DialogInterface) -> Unit = { _ -> }
) = buildAlertDialog(
    themeResId = themeResId,
    layout = null,
    icon = icon,
    iconResId = iconResId,
    title = title,
    titleResId = titleResId,
    message = message,
    messageResId = messageResId,
    positiveButtonLabel = positiveButtonLabel,
    positiveButtonLabelResId = positiveButtonLabelResId,
    negativeButtonLabel = negativeButtonLabel,
    negativeButtonLabelResId = negativeButtonLabelResId,
    isCancelable = isCancelable,
    positiveAction = positiveAction,
    closeOnPositiveAction = closeOnPositiveAction,
    negativeAction = negativeAction,
    closeOnNegativeAction = closeOnNegativeAction,
    showAction = showAction,
    cancelAction = cancelAction,
    dismissAction = dismissAction
).show()

/**
 * Shows a single-button dialog: no negative label is passed, and the theme and cancelability keep
 * showAlert's defaults. The title defaults to the app name resource, but a non-null title string
 * still wins. The button id is turned into a string here, so it always reaches showAlert as a
 * direct label.
 */
fun Context.showInfoAlert(
    @DrawableRes iconResId: Int? = null,
    title: String? = null,
    @StringRes titleResId: Int = R.string.general_app_name,
    message: String? = null,
    @StringRes messageResId: Int? = null,
    @StringRes positiveButtonLabelId: Int = R.string.general_alert_button_got_it,
    positiveAction: (dialogInterface: DialogInterface) -> Unit = { _ -> },
    closeOnPositiveAction: Boolean = true,
    showAction: (dialogInterface: DialogInterface) -> Unit = { _ -> },
    cancelAction: (dialogInterface: DialogInterface) -> Unit = { _ -> },
    dismissAction: (dialogInterface: DialogInterface) -> Unit = { _ -> }
) = showAlert(
    iconResId = iconResId,
    title = title,
    titleResId = titleResId,
    message = message,
    messageResId = messageResId,
    positiveButtonLabel = resources.getString(positiveButtonLabelId),
    positiveAction = positiveAction,
    closeOnPositiveAction = closeOnPositiveAction,
    showAction = showAction,
    cancelAction = cancelAction,
    dismissAction = dismissAction
)

/**
 * Uses the confirm style and default confirm/cancel label ids, so both buttons get a label unless
 * a direct string replaces one. The title id is nullable, so passing null with no title string
 * leaves the title unset.
 */
fun Context.showConfirmAlert(
    @StyleRes themeResId: Int = R.style.AlertDialog_Confirm,
    icon: Drawable? = null,
    @DrawableRes iconResId: Int? = null,
    title: String? = null,
    @StringRes titleResId: Int? = R.string.general_alert_title_confirm,
    message: String? = null,
    @StringRes messageResId: Int? = null,
    positiveButtonLabel: String? = null,
    @StringRes positiveButtonLabelResId: Int = R.string.general_alert_button_confirm,
    negativeButtonLabel: String? = null,
    @StringRes negativeButtonLabelResId: Int = R.string.general_alert_button_cancel,
    isCancelable: Boolean = true,
    positiveAction: (dialogInterface: DialogInterface) -> Unit = { _ -> },
    closeOnPositiveAction: Boolean = true,
    negativeAction: (dialogInterface: DialogInterface) -> Unit = { _ -> },
    closeOnNegativeAction: Boolean = true,
    showAction: (dialogInterface: DialogInterface) -> Unit = { _ -> },
    cancelAction: (dialogInterface: DialogInterface) -> Unit = { _ -> },
    dismissAction: (dialogInterface: DialogInterface) -> Unit = { _ -> }
) = showAlert(
    themeResId = themeResId,
    icon = icon,
    iconResId = iconResId,
    title = title,
    titleResId = titleResId,
    message = message,
    messageResId = messageResId,
    positiveButtonLabel = positiveButtonLabel,
    positiveButtonLabelResId = positiveButtonLabelResId,
    negativeButtonLabel = negativeButtonLabel,
    negativeButtonLabelResId = negativeButtonLabelResId,
    isCancelable = isCancelable,
    positiveAction = positiveAction,
    closeOnPositiveAction = closeOnPositiveAction,
    negativeAction = negativeAction,
    closeOnNegativeAction = closeOnNegativeAction,
    showAction = showAction,
    cancelAction = cancelAction,
    dismissAction = dismissAction
)

/**
 * Fixed no-internet title and message with an OK button. positiveAction runs and then the dialog
 * closes, because closeOnPositiveAction keeps its true default.
 */
fun Context.showNoConnectionAlert(
    positiveAction: (dialogInterface: DialogInterface) -> Unit = { }
) = showInfoAlert(
    titleResId = R.string.general_alert_title_no_internet,
    messageResId = R.string.general_alert_message_no_internet,
    positiveButtonLabelId = R.string.general_action_ok,
    positiveAction = positiveAction
)
