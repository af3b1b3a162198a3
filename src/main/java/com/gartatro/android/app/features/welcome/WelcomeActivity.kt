/*
 * Shows the welcome screen in full screen, leaves every decision to a WelcomePresenter and carries
 * out the navigation the presenter asks for. Before the presenter is built, the launching Intent
 * becomes a list of DeferredActionDataEntry: a notification payload extra or an ACTION_VIEW URI
 * gives one entry, and anything else gives an empty list. The presenter is attached in onCreate,
 * gets onWelcome on every resume and is detached in onDestroy. Its callbacks open the main or
 * introduction screen, show a force-update dialog, open the store page or end the task.
 */
package com.gartatro.android.app.features.welcome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.WelcomeActivityBinding
import com.gartatro.android.app.deferredaction.database.DeferredActionDataEntry
import com.gartatro.android.app.deferredaction.database.SourceType
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.auth.introduction.view.IntroductionActivity
import com.gartatro.android.app.features.main.MainActivity
import com.gartatro.android.common.extensions.makeFullScreen
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.common_ui.generic.showAlert
import com.gartatro.android.core.auth.AuthProcessOwnerActivity
import com.gartatro.android.core.utils.startSingleActivity
import com.gartatro.android.utils.openPlaystore

class WelcomeActivity : GartatroViewBindingActivity<WelcomeActivityBinding>(),
    WelcomeView,
    AuthProcessOwnerActivity {

    private companion object {
        /**
         * This extra is checked first, so if it is present it wins over an ACTION_VIEW URI in the
         * same Intent.
         */
        @Deprecated(message = "Legacy push notification payload key")
        private const val KEY_PAYLOAD_NOTIFICATION = "notification"
    }

    private val appComponentApi by lazy { AppComponentHolder.get() }
    /**
     * The presenter is built on first use, which is the attach call in onCreate, so its entries
     * come from the Intent present at that time.
     */
    private val presenter by lazy {
        appComponentApi.welcomePresenterFactory
            .create(extractDeferredActionDataFromIntent(intent))
    }

    override fun openMainScreenActivity() = startSingleActivity(MainActivity::class.java)

    @Suppress("unused")
    override fun openIntroductionScreen() {
        // Zero enter and exit animations remove the transition, and finish keeps the welcome
        // screen off the back stack.
        startActivity(Intent(this, IntroductionActivity::class.java))
        overridePendingTransition(0, 0)
        finish()
    }

    override val bindingInflater: (LayoutInflater) -> WelcomeActivityBinding = {
        WelcomeActivityBinding.inflate(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Full screen is set before super.onCreate and again in onResume, so it is set again each
        // time the activity returns to the foreground.
        window.decorView.makeFullScreen()
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        window.decorView.makeFullScreen()
        presenter.onWelcome()
    }

    override fun showForceUpdateDialog() {
        // The dialog cannot be dismissed, so the user must pick update or quit, and either choice
        // goes back to the presenter.
        showAlert(
            titleResId = R.string.general_app_name,
            messageResId = R.string.welcome_force_update_message,
            positiveButtonLabelResId = R.string.welcome_force_update_button_postitive,
            negativeButtonLabelResId = R.string.welcome_force_update_button_negative,
            isCancelable = false,
            positiveAction = {
                presenter.onUpdateGartatro()
            },
            negativeAction = {
                presenter.onQuitGartatro()
            }
        )
    }

    override fun openPlaystore() {
        openPlaystore(this)
    }

    override fun quitApplication() {
        // Ends the activity and also removes its task from the recent tasks list.
        finishAndRemoveTask()
    }

    override fun onDestroy() {
        // The presenter is detached before super.onDestroy runs.
        presenter.detach()
        super.onDestroy()
    }

    private fun extractDeferredActionDataFromIntent(intent: Intent): List<DeferredActionDataEntry> {
        val intentData = intent.data
        return when {
            intent.hasExtra(KEY_PAYLOAD_NOTIFICATION) -> extractDeferredActionDataFromNotification(
                intent
            )
            Intent.ACTION_VIEW == intent.action && intentData != null -> extractDeferredActionDataFromViewAction(
                intent
            )
            else -> emptyList()
        }
    }

    private fun extractDeferredActionDataFromNotification(intent: Intent): List<DeferredActionDataEntry> {
        // If the extra exists but is not a non-null string, no entry is made, rather than one with
        // empty content.
        val pushNotificationPayload = intent.getStringExtra(KEY_PAYLOAD_NOTIFICATION)
            ?: return emptyList()
        // The timestamp records when the Intent was read, not when the notification was sent.
        return listOf(
            DeferredActionDataEntry(
                timestamp = System.currentTimeMillis(),
                sourceType = SourceType.PUSH_NOTIFICATION,
                content = pushNotificationPayload
            )
        )
    }

    /**
     * Only reached when intent.data is non-null. The URI string is stored as content as it is.
     */
    private fun extractDeferredActionDataFromViewAction(intent: Intent): List<DeferredActionDataEntry> {
        return listOf(
            DeferredActionDataEntry(
                timestamp = System.currentTimeMillis(),
                sourceType = SourceType.DEEP_LINK,
                content = intent.data.toString()
            )
        )
    }
}
