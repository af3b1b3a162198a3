/*
 * Shows hotspot create, edit and delete outcomes as toasts at the top of the screen, using
 * whatever Context the ContextProvider currently returns. Every method goes through runOnContext,
 * so a message is silently dropped when no context is available. Success toasts use one string per
 * action. Fail toasts all share one generic error string with the ERROR toast type.
 */
package com.gartatro.android.app.features.map_ui.impl.hotspottoastview

import android.content.Context
import android.view.Gravity

import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.hotspottoastview.HotspotToastView
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.providers.ContextProvider

class HotspotToastViewDelegate(val contextProvider: ContextProvider) : HotspotToastView {
    override fun showHotspotEditSuccessMessage(hotspotTitle: String) {
        runOnContext { context ->
            context.toast(
                context.getString(R.string.map_hotspot_updated_message),
                gravity = Gravity.TOP
            )
        }
    }


    override fun showHotspotCreateSuccessMessage(hotspotTitle: String) {
        runOnContext { context ->
            context.toast(
                context.getString(R.string.map_hotspot_created_message),
                gravity = Gravity.TOP
            )
        }
    }


    /**
     * Unlike the create and edit messages, the delete message passes hotspotTitle as a format
     * argument to its string resource.
     */
    override fun showHotspotDeleteSuccessMessage(hotspotTitle: String) {
        runOnContext { context ->
            context.toast(
                context.getString(R.string.map_hotspot_deleted_message, hotspotTitle),
                gravity = Gravity.TOP
            )
        }
    }

    /**
     * Edit, create and delete failures all produce the same toast: the generic something-wrong
     * string with the ERROR type, at the top.
     */
    override fun showHotspotEditFailMessage(hotspotTitle: String, throwable: Throwable) {
        runOnContext { context ->
            context.toast(
                messageResId = R.string.general_error_something_wrong,
                gravity = Gravity.TOP,
                toastType = ToastType.ERROR
            )
        }
    }

    override fun showHotspotCreateFailMessage(hotspotTitle: String, throwable: Throwable) {
        runOnContext { context ->
            context.toast(
                messageResId = R.string.general_error_something_wrong,
                gravity = Gravity.TOP,
                toastType = ToastType.ERROR
            )
        }
    }

    override fun showHotspotDeleteFailMessage(hotspotTitle: String, throwable: Throwable) {
        runOnContext { context ->
            context.toast(
                messageResId = R.string.general_error_something_wrong,
                gravity = Gravity.TOP,
                toastType = ToastType.ERROR
            )
        }
    }

    // Runs the body only while a context is available
    private fun runOnContext(body: (context: Context) -> Unit) {
        // A null context makes the call a no-op, and nothing is stored, so a message that arrives
        // then is lost rather than shown later.
        contextProvider.getContext()?.let(body)
    }
}
