/*
 * Hosts a placeholder screen whose layout comes from view binding. It also offers two static entry
 * points: a one-button notice dialog that can be shown on any Context, and a launcher for this
 * activity that needs no Context from the caller.
 */
package com.gartatro.android.app.features.main

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.UnderConstructionActivityBinding
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.core.utils.startActivity

class UnderConstructionActivity : GartatroViewBindingActivity<UnderConstructionActivityBinding>() {

    override val bindingInflater: (LayoutInflater) -> UnderConstructionActivityBinding =
        { layoutInflater: LayoutInflater ->
            UnderConstructionActivityBinding.inflate(
                layoutInflater
            )
        }

    companion object {
        fun showUnderConstructionDialog(context: Context) {
            // The button handler is empty because the dialog closes itself when a button is
            // pressed, so there is nothing more to do.
            AlertDialog.Builder(context)
                .setTitle(R.string.general_app_name)
                .setMessage(R.string.general_message_screen_is_under_construction)
                .setPositiveButton(R.string.general_alert_button_got_it) { _, _ ->
                    // do nothing
                }
                .create()
                .show()
        }

        fun start() {
            startActivity(UnderConstructionActivity::class.java)
        }
    }
}
