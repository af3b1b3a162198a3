package com.gartatro.android.app.features.profile.settings

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.R
import com.gartatro.android.app.features.at
import com.gartatro.android.app.features.reads
import com.gartatro.android.app.features.shownView
import com.gartatro.android.app.features.toolbarOnTop
import com.gartatro.android.app.features.profile.profileCounterOf
import com.gartatro.android.app.features.profile.settings.about.AboutAppActivity
import com.gartatro.android.app.features.profile.settings.account.AccountSettingsActivity
import com.gartatro.android.app.features.profile.settings.notifications.SettingsNotificationFragment
import com.gartatro.android.app.features.profile.settings.notifications.SettingsNotificationModeFragment
import com.gartatro.android.app.features.profile.settings.privacy.PrivacySettingsActivity
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInScreenTest
import com.gartatro.android.app.start.AppStart
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings root from the start, signed up: its toolbar shows its title and back control,
 * each row opens its screen, and the push-notification row shows the settings the server
 * holds, each value under its own title and each switch at its row's end, and sends a switched one,
 * or a mode chosen on a setting's own page.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest : SignedInScreenTest() {

    private val app = session.app
    private val store = server.store

    @Test
    fun eachRowOpensItsScreenAndThePushSettingsComeFromAndGoToTheServer() {
        val start = settingsFromStart("set_sam")
        val sam = store.userByName("set_sam")!!
        synchronized(store) { sam.push["on_post_like"] = "no_one" }
        val activity = start.shown as SettingsActivity
        fun row(id: Int): View = activity.findViewById(id)
        fun title(page: View) = page.findViewById<View>(R.id.toolbar).let { it.findViewById<TextView>(R.id.singleTitleView).takeIf(View::isShown)?.text.toString() to it.findViewById<View>(R.id.closeButton).isShown }
        assertEquals(app.getString(R.string.general_settings) to true, title(activity.findViewById(R.id.fragment_container)))

        val opened = listOf(R.id.account, R.id.privacy, R.id.about).map {
            tap(row(it))
            shadowOf(app).nextStartedActivity.component?.className
        }
        assertEquals(listOf(AccountSettingsActivity::class.java, PrivacySettingsActivity::class.java, AboutAppActivity::class.java).map { it.name }, opened)
        assertEquals(View.GONE, row(R.id.gartatroConfig).visibility)

        tap(row(R.id.push_notifications))
        fun page(): View? = activity.supportFragmentManager.fragments.filterIsInstance<SettingsNotificationFragment>().singleOrNull()?.view
        fun field(id: Int): View = page()!!.findViewById(id)
        assertTrue(start.settleUntil { page()?.findViewById<View>(R.id.like_your_post)?.findViewById<TextView>(R.id.subtitle)?.text?.isNotEmpty() == true })
        assertEquals(app.getString(R.string.layout_notifications) to true, title(page()!!))
        assertEquals(app.getString(R.string.settings_notification_no_one), field(R.id.like_your_post).findViewById<TextView>(R.id.subtitle).text.toString())
        val push = listOf(R.id.start_follow_you, R.id.channel_shared_new_post, R.id.like_your_post, R.id.comment_your_post, R.id.share_your_post, R.id.you_mentioned, R.id.periodic_reminders)
        assertTrue(push.all { field(it).findViewById<TextView>(R.id.title).text.isNotBlank() })
        // A value reads under its own title, a switch at the end of its title's line.
        val likeTitle = field(R.id.like_your_post).findViewById<View>(R.id.title)
        assertTrue(at(field(R.id.like_your_post).findViewById(R.id.subtitle))[1] >= at(likeTitle)[1] + likeTitle.height)
        val follow = field(R.id.start_follow_you).findViewById<CompoundButton>(R.id.switcher)
        val followTitle = field(R.id.start_follow_you).findViewById<View>(R.id.title)
        assertTrue(at(follow)[0] >= at(followTitle)[0] + followTitle.width && at(follow)[1] < at(followTitle)[1] + followTitle.height)
        assertTrue(follow.isChecked)

        tap(follow)
        assertTrue(start.settleUntil { synchronized(store) { sam.push["on_following"] } == false })

        // A setting with a mode opens its own page, which shows the mode held and sends a chosen one.
        tap(field(R.id.like_your_post))
        fun modePage(): View? = activity.supportFragmentManager.fragments.filterIsInstance<SettingsNotificationModeFragment>().singleOrNull()?.view
        assertTrue(start.settleUntil { modePage()?.findViewById<RadioButton>(R.id.details_no_one)?.isChecked == true })
        tap(modePage()!!.findViewById<RadioButton>(R.id.details_mutual_followers))
        assertTrue(start.settleUntil { synchronized(store) { sam.push["on_post_like"] } == "mutual_followers" })
    }
}

/** Signed up as [username], started from the launcher, the Profile tab tapped and its Settings: the settings root shown. */
internal fun settingsFromStart(username: String): AppStart {
    val start = profileCounterOf(username, ApplicationProvider.getApplicationContext<Context>().getString(R.string.general_settings))
    assertEquals(SettingsActivity::class.java, start.started.last())
    return start
}

/** On the account's password step, which reads its title, the password field with its hint, then Continue below the toolbar on top: types the password and continues. */
internal fun AppStart.passesThePasswordStep() {
    toolbarOnTop()
    reads(R.id.toolbar, R.id.title, R.id.password_layout, R.id.auth_layout)
    assertEquals(app.getString(R.string.settings_account_edit_password_title), (shownView(R.id.password_layout) as TextInputLayout).hint)
    shown.findViewById<TextView>(R.id.passwordInput).text = "secret-password"
    tap(shownView(R.id.auth_layout))
}
