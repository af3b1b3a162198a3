package com.gartatro.android.app.features.user

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.features.collections.create.CreateCollectionActivity
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsActivity
import com.gartatro.android.app.features.groups.creator.CreateGroupActivity
import com.gartatro.android.app.features.user.SignedInApp.Companion.bind
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The create-group (job 34) and create-collection (job 39) screens' lists show their rows: the members to start with, and the row that opens the channels to add. */
@RunWith(RobolectricTestRunner::class)
class CreateScreensTest : SignedInScreenTest() {


    private fun list(type: Class<out android.app.Activity>, id: Int): RecyclerView {
        session.signIn(server.store.newUser("alice"))
        val list = session.open(type, Intent(session.app, type)).findViewById<RecyclerView>(id)
        session.settleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    @Test
    fun theNewGroupsMembersListShowsMeAsItsOwner() {
        val members = list(CreateGroupActivity::class.java, R.id.group_creator_recycler_initial_members)
        assertEquals(listOf(listOf("alice", "Admin")), (0 until members.adapter!!.itemCount).map { texts(bind(members, it)) })
    }

    @Test
    fun theNewCollectionsChannelListOpensTheChannelsToAdd() {
        val channels = list(CreateCollectionActivity::class.java, R.id.channelsRecyclerView)
        bind(channels, 0).performClick()
        assertEquals(CollectionAddChannelsActivity::class.java.name, shadowOf(session.app).nextStartedActivity.component?.className)
    }
}
