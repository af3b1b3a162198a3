package com.gartatro.android.app.features.profile.settings

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import com.gartatro.android.app.R
import com.gartatro.android.app.features.profile.settings.about.AboutAppActivity
import com.gartatro.android.app.features.profile.settings.account.AccountSettingsActivity
import com.gartatro.android.app.features.profile.settings.notifications.SettingsNotificationFragment
import com.gartatro.android.app.features.profile.settings.notifications.SettingsNotificationModeFragment
import com.gartatro.android.app.features.profile.settings.privacy.PrivacySettingsActivity
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings root (job 40) in the app's own application, signed in: each row opens its screen,
 * and the push-notification row (job 42) shows the settings the server holds and sends a switched
 * one, or a mode chosen on a setting's own page.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest : SignedInScreenTest() {

    private val app = session.app
    private val store = server.store

    @Test
    fun eachRowOpensItsScreenAndThePushSettingsComeFromAndGoToTheServer() {
        val alice = store.newUser("alice").apply { push["on_post_like"] = "no_one" }
        session.signIn(alice)
        val activity = session.open(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java))
        fun row(id: Int): View = activity.findViewById(id)

        val opened = listOf(R.id.account, R.id.privacy, R.id.about).map {
            tap(row(it))
            shadowOf(app).nextStartedActivity.component?.className
        }
        assertEquals(listOf(AccountSettingsActivity::class.java, PrivacySettingsActivity::class.java, AboutAppActivity::class.java).map { it.name }, opened)
        assertEquals(View.GONE, row(R.id.gartatroConfig).visibility)

        tap(row(R.id.push_notifications))
        fun field(id: Int): View = activity.supportFragmentManager.fragments.filterIsInstance<SettingsNotificationFragment>().single().requireView().findViewById(id)
        session.settleUntil { activity.supportFragmentManager.fragments.any { it is SettingsNotificationFragment && it.view != null } }
        session.settleUntil { field(R.id.like_your_post).findViewById<TextView>(R.id.subtitle).text.isNotEmpty() }
        assertEquals(app.getString(R.string.settings_notification_no_one), field(R.id.like_your_post).findViewById<TextView>(R.id.subtitle).text.toString())
        val push = listOf(R.id.start_follow_you, R.id.channel_shared_new_post, R.id.like_your_post, R.id.comment_your_post, R.id.share_your_post, R.id.you_mentioned, R.id.periodic_reminders)
        assertTrue(push.all { field(it).findViewById<TextView>(R.id.title).text.isNotBlank() })
        val follow = field(R.id.start_follow_you).findViewById<CompoundButton>(R.id.switcher)
        assertTrue(follow.isChecked)

        tap(follow)
        session.settleUntil { synchronized(store) { alice.push["on_following"] } == false }
        assertEquals(false, synchronized(store) { alice.push["on_following"] })

        // A setting with a mode opens its own page, which shows the mode held and sends a chosen one.
        tap(field(R.id.like_your_post))
        fun page(): View? = activity.supportFragmentManager.fragments.filterIsInstance<SettingsNotificationModeFragment>().singleOrNull()?.view
        session.settleUntil { page()?.findViewById<RadioButton>(R.id.details_no_one)?.isChecked == true }
        assertTrue(page()!!.findViewById<RadioButton>(R.id.details_no_one).isChecked)
        tap(page()!!.findViewById<RadioButton>(R.id.details_mutual_followers))
        session.settleUntil { synchronized(store) { alice.push["on_post_like"] } == "mutual_followers" }
        assertEquals("mutual_followers", synchronized(store) { alice.push["on_post_like"] })
    }
}
