/*
 * Runs social sign-up through the app's real component: presenters come from AppComponentHolder,
 * injected into an AuthOptionsActivity that is never launched. Recording views write into
 * CopyOnWriteArrayLists because they can be appended from other threads while RealApp.until polls
 * them. Each assertion prints the calls so far when it fails. The start-up test instead launches
 * the app through AppStart, taps through the introduction, and checks the activities started or
 * the intent shown.
 */
package com.gartatro.android.app.features.auth.options

import android.app.Activity
import android.content.Intent
import com.gartatro.android.app.R
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.auth.steps.username.content.RegistrationParams
import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType
import com.gartatro.android.app.features.identity.validation.IdentityType
import com.gartatro.android.app.features.auth.steps.username.content.UserNameContentView
import com.gartatro.android.app.features.main.MainActivity
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.start.AppStart
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Social sign-up, with the presenters of the auth options and user-name screens from the
 * app's component: a new Facebook account confirms its age, picks a user name that is not taken
 * and is registered and signed in; the same account later signs straight in. A deactivated
 * account is reactivated with the code the server sends back and then signed in. From the start, the
 * sign-in options reach Facebook's and VK's login screens, and Google's result signs a known user in.
 */
@RunWith(RobolectricTestRunner::class)
class SocialSignUpTest : RealAppTest() {

    @Test
    fun aNewFacebookAccountRegistersWithAFreeUserNameAndLaterSignsIn() {
        // Reserves taken_name, so the first name tried is refused.
        server.store.newUser("taken_name")
        val calls = CopyOnWriteArrayList<String>()
        val options = AuthOptionsActivity().also { AppComponentHolder.get().inject(it) }.presenter
        options.attach(recordingView<AuthOptionsView>(calls))

        options.authWithOAuth("fb-access", "fb-42", SocialNetworkType.FACEBOOK)
        // Polls until the asynchronous auth call reaches the age dialog.
        assertTrue(calls.toString(), RealApp.until { calls.any { it.startsWith("showAgeConformationDialog(") } })
        // The token is the dialog call's first argument; for example,
        // "showAgeConformationDialog(T, ...)" gives T.
        val token = calls.first { it.startsWith("showAgeConformationDialog(") }.substringAfter("(").substringBefore(",")
        options.onAgeConfirmed(token, "fb-42", SocialNetworkType.FACEBOOK)
        // Confirming age requests sign-up with that token and the Facebook id.
        assertTrue(calls.toString(), "requestSignUpWithFacebook($token, fb-42)" in calls)

        val nameCalls = CopyOnWriteArrayList<String>()
        // The user-name step is created from the same token and account id that the options step
        // handed on.
        val userName = AppComponentHolder.get().userNameContentPresenterFactory.create(RegistrationParams(token, "fb-42", SocialNetworkType.FACEBOOK))
        userName.attach(recordingView<UserNameContentView>(nameCalls))
        userName.onFinishClick("taken_name")
        assertTrue(nameCalls.toString(), RealApp.until { "showUsernameNotUniqueError()" in nameCalls })
        userName.onFinishClick("sea_gull")
        assertTrue(nameCalls.toString(), RealApp.until { "requestRegistrationFinish()" in nameCalls })
        val user = synchronized(server.store) { server.store.userByName("sea_gull")!! }
        // The new user is linked to the Facebook id, and the app stores its key as the signed-in
        // user.
        assertEquals("fb-42", user.social["facebook"])
        assertEquals(user.key, AppComponentHolder.get().userInfoSharedPreferences.userKey)

        calls.clear()
        // The same Facebook id with a new access token: the account now exists, so it signs
        // straight in.
        options.authWithOAuth("fb-access-2", "fb-42", SocialNetworkType.FACEBOOK)
        assertTrue(calls.toString(), RealApp.until { "showMainView()" in calls })
    }

    @Test
    fun fromTheStartEachSignInOptionStartsItsOwnStepAndAGoogleResultSignsIn() {
        // Links gina to Google id g-1, the id the account built below carries.
        server.store.newUser("gina").social["google"] = "g-1"
        /** From a fresh start, taps More options on the introduction and then [option]. */
        fun options(): AppStart = AppStart().apply { launch(); tap("More options") }
        // Each tap starts from a fresh launch, so the four checks below do not affect each other.
        fun tapped(option: String): AppStart = options().apply { tap(option) }

        // Facebook and VK are checked by the last activity started; Email and Phone number are
        // checked by the identity type in the shown screen's intent.
        assertEquals("com.facebook.FacebookActivity", tapped("Facebook").started.last().name)
        assertEquals("com.vk.api.sdk.ui.VKWebViewAuthActivity", tapped("VK").started.last().name)
        assertEquals(IdentityType.EMAIL, tapped("Email").shown.intent.getSerializableExtra("IDENTITY_TYPE_KEY"))
        assertEquals(IdentityType.PHONE_NUMBER, tapped("Phone number").shown.intent.getSerializableExtra("IDENTITY_TYPE_KEY"))
        val start = options()
        val options = start.shown as AuthOptionsActivity
        start.tap("Google")
        // Google's sign-in is started for a result, which the test then answers itself.
        val google = requireNotNull(shadowOf(options).nextStartedActivityForResult) { "Google's sign-in was not started" }.intent
        val account = GoogleSignInAccount.zab("""{"id":"g-1","serverAuthCode":"code-1","expirationTime":${Long.MAX_VALUE / 1000},"obfuscatedIdentifier":"g","grantedScopes":[]}""")
        // Answers with RESULT_OK, the account and a success status, under the extras shown.
        shadowOf(options).receiveResult(google, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        // Lets the sign-in finish before the last started activity is checked.
        start.settle()
        assertEquals(MainActivity::class.java, start.started.last())
    }

    @Test
    fun aDeactivatedAccountIsReactivatedWithItsCodeAndSignedIn() {
        val user = synchronized(server.store) {
            // A deactivated user linked to fb-77, with activation code wake-up.
            server.store.newUser("sleeper").apply { social["facebook"] = "fb-77"; deactivated = true; activationCode = "wake-up" }
        }
        val calls = CopyOnWriteArrayList<String>()
        val options = AuthOptionsActivity().also { AppComponentHolder.get().inject(it) }.presenter
        options.attach(recordingView<AuthOptionsView>(calls))

        options.authWithOAuth("fb-access", "fb-77", SocialNetworkType.FACEBOOK)
        // The dialog carries the activation code the server sent back.
        assertTrue(calls.toString(), RealApp.until { "showReactivationDialog(wake-up)" in calls })
        options.reactivateUser("wake-up")

        assertTrue(calls.toString(), RealApp.until { "showMainView()" in calls })
        // Read under the store's lock, since the server side changes the flag.
        assertFalse(synchronized(server.store) { user.deactivated })
        assertEquals(user.key, AppComponentHolder.get().userInfoSharedPreferences.userKey)
    }
}
