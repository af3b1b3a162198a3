/*
 * Opens the group and collection creation screens as a newly signed-in "alice" and waits for their
 * lists to fill. The tests read rows by their visible texts and tap views as a finger would. They
 * then check either the server's store or the next activity the screen started.
 */
package com.gartatro.android.app.features.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.features.collections.create.CreateCollectionActivity
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsActivity
import com.gartatro.android.app.features.groups.creator.CreateGroupActivity
import com.gartatro.android.app.features.user.SignedInApp.Companion.shownRow
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The create-group and create-collection screens' lists show their rows: the members to start with, and the row that opens the channels to add. */
@RunWith(RobolectricTestRunner::class)
class CreateScreensTest : SignedInScreenTest() {


    /**
     * Creates and signs in "alice" on each call, so each test calls it once. It waits until the
     * adapter reports at least one item, but returns the list even if the wait runs out, in which
     * case later assertions fail.
     */
    private fun list(type: Class<out android.app.Activity>, id: Int): RecyclerView {
        session.signIn(server.store.newUser("alice"))
        val list = session.open(type, Intent(session.app, type)).findViewById<RecyclerView>(id)
        session.settleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    @Test
    fun theNewGroupsMembersListShowsMeAsItsOwner() {
        val members = list(CreateGroupActivity::class.java, R.id.group_creator_recycler_initial_members)
        // The list must hold exactly one row, with the user's name followed by "Admin".
        assertEquals(listOf(listOf("alice", "Admin")), (0 until members.adapter!!.itemCount).map { texts(shownRow(members, it)) })
    }

    @Test
    fun aGroupIsCreatedWithItsNameTypedFirst() {
        val members = list(CreateGroupActivity::class.java, R.id.group_creator_recycler_initial_members)
        // A view's context may be a wrapper, so the baseContext chain is followed until the
        // hosting CreateGroupActivity appears.
        val screen = generateSequence(members.context) { (it as? android.content.ContextWrapper)?.baseContext }.filterIsInstance<CreateGroupActivity>().first()
        val name = screen.findViewById<TextView>(R.id.group_creator_text_name)
        // The field is tapped before its text is set, as a user would focus it first.
        tap(name)
        name.text = "Hikers"
        tap(screen.findViewById<View>(R.id.group_creator_button_create))
        // Waits for the server to store the group, since the create request runs in the
        // background.
        session.settleUntil { server.store.groups.values.any { it.name == "Hikers" } }
        // The creator is the group's only member, stored with role "owner" although the screen
        // labels it "Admin".
        assertEquals(listOf("owner"), server.store.groups.values.single { it.name == "Hikers" }.members.values.toList())
    }

    @Test
    fun theNewCollectionsChannelListOpensTheChannelsToAdd() {
        val channels = list(CreateCollectionActivity::class.java, R.id.channelsRecyclerView)
        tap(shownRow(channels, 0))
        // Reads the next intent the application started, so the row's tap must start the
        // add-channels screen.
        assertEquals(CollectionAddChannelsActivity::class.java.name, shadowOf(session.app).nextStartedActivity.component?.className)
    }
}
