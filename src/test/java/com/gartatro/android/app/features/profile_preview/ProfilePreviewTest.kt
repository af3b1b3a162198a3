package com.gartatro.android.app.features.profile_preview

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.gartatro.android.app.R
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.explore.signedUpStart
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The follow-me preview of a profile, from the launcher's start after signing up, opened
 * by a follow-me link as the system hands one to the app: Dismiss closes it, Follow follows a
 * public user and opens their profile, and sends a private one a request.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePreviewTest : RealAppTest() {

    /** The follow-me link of [key] opened while the app runs, as a browser hands it on; gives the preview's window. */
    private fun AppStart.followMeLink(key: String): View {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.sample-social.example/followme/$key"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val info = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        app.startActivity(link.setClassName(info.packageName, info.name))
        settle()
        assertTrue(describe(), settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun aPublicUserIsFollowedAndTheirProfileOpens() {
        lateinit var bob: replacement.server.User
        val start = signedUpStart("alice") { bob = server.store.newUser("bob").apply { fullName = "Bob Stone" } }
        val alice = server.store.userByName("alice")!!

        val preview = start.followMeLink(bob.key)
        // The full name lies centred under the name.
        val (name, fullName) = listOf(R.id.channelNameTextView, R.id.userFullNameTextView).map { preview.findViewById<TextView>(it) }
        assertTrue(fullName.isShown && fullName.text.toString() == "Bob Stone" && fullName.top >= name.bottom && fullName.left + fullName.right == name.left + name.right)
        start.tap(preview.findViewById<View>(R.id.discardActionButton))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(synchronized(server.store) { server.store.follows(alice.key, bob.key) })

        start.tap(start.followMeLink(bob.key).findViewById<View>(R.id.followActionButton))
        assertTrue(start.settleUntil { synchronized(server.store) { server.store.follows(alice.key, bob.key) } })
        assertEquals(ProfileActivity::class.java, start.started.last())
    }

    @Test
    fun aPrivateUserGetsAFollowRequest() {
        lateinit var carol: replacement.server.User
        val start = signedUpStart("ann") { carol = server.store.newUser("carol").apply { isPrivate = true } }
        val ann = server.store.userByName("ann")!!

        val preview = start.followMeLink(carol.key)
        assertEquals(View.VISIBLE, preview.findViewById<View>(R.id.privateChannelDescriptionTextView).visibility)
        start.tap(preview.findViewById<View>(R.id.followActionButton))
        assertTrue(start.settleUntil { synchronized(server.store) { (ann.key to carol.key) in server.store.followRequests } })
        assertFalse(synchronized(server.store) { server.store.follows(ann.key, carol.key) })
    }
}
