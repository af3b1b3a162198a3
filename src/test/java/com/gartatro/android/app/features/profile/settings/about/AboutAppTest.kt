/*
 * Builds the About activity directly under Robolectric, with no signed-in session or server, and
 * checks where each row leads by reading the intents the shadow application records as started.
 * The four legal rows must all target the web view, each with its own URL string in the
 * "web_view_url" extra. The two feedback rows must target the feedback activity, each with a
 * FeedbackType in "feedbackTypeKey". The first legal intent is then replayed to build the web
 * view, which must load that URL and title its toolbar with the terms row's label.
 */
package com.gartatro.android.app.features.profile.settings.about

import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.R
import com.gartatro.android.app.common.WebViewActivity
import com.gartatro.android.app.features.profile.model.FeedbackType
import com.gartatro.android.app.features.profile.settings.about.feedback.FeedbackActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.FirebaseApp
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The About screen in the app's own application: the legal rows open the web view
 * on their page under their title, the two feedback rows the feedback screen of their kind.
 */
@RunWith(RobolectricTestRunner::class)
class AboutAppTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun legalRowsOpenTheirPageInTheWebViewAndFeedbackRowsTheirKindOfFeedback() {
        // What Firebase's own provider does at a process start, and Robolectric doesn't.
        FirebaseApp.initializeApp(app)
        // setup() takes the activity through create, start and resume, so the rows are laid out
        // and can be clicked before any tap.
        val about = Robolectric.buildActivity(AboutAppActivity::class.java).setup().get()
        assertEquals("Version 3.5.14 (305014)", about.findViewById<TextView>(R.id.version).text.toString())

        val pages = listOf(R.id.terms, R.id.privacy, R.id.cookie, R.id.imprint).map {
            tap(about.findViewById<android.view.View>(it))
            // nextStartedActivity consumes the oldest unread started intent, so reading it right
            // after each tap pairs every row with its own intent.
            shadowOf(app).nextStartedActivity
        }
        // distinct() collapses four equal class names into one, so a single row leading elsewhere
        // makes the list two long and fails the check.
        assertEquals(listOf(WebViewActivity::class.java.name), pages.map { it.component?.className }.distinct())
        assertEquals(
            listOf(R.string.terms_of_service_url, R.string.terms_privacy_policy_url, R.string.terms_cookie_policy_url, R.string.terms_imprint_url).map(app::getString),
            pages.map { it.getStringExtra("web_view_url") }
        )

        val feedback = listOf(R.id.report_issue, R.id.contact_us).map {
            tap(about.findViewById<android.view.View>(it))
            shadowOf(app).nextStartedActivity
        }
        assertEquals(listOf(FeedbackActivity::class.java.name), feedback.map { it.component?.className }.distinct())
        // Order matters here: report issue must carry BUG and contact us GENERAL.
        assertEquals(listOf(FeedbackType.BUG, FeedbackType.GENERAL), feedback.map { it.getSerializableExtra("feedbackTypeKey") })

        // pages[0] is the terms intent, so the web view is built with exactly the extras that row
        // sent.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, pages[0]).setup().get()
        assertEquals(app.getString(R.string.terms_of_service_url), shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals(app.getString(R.string.settings_about_section_legal_item_terms_of_service), web.findViewById<MaterialToolbar>(R.id.toolbar).title)
    }
}
