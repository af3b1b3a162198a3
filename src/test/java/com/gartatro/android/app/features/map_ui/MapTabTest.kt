package com.gartatro.android.app.features.map_ui

import android.content.ClipData
import android.content.ClipDescription
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.DragEvent
import android.view.MotionEvent
import android.view.SurfaceControl
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.explore.postsWithPlaces
import com.gartatro.android.app.features.explore.signedUpStart
import com.gartatro.android.app.features.explore.tapTab
import com.gartatro.android.app.features.reads
import com.gartatro.android.app.features.toolbarAtTop
import com.gartatro.android.app.features.map_ui.fragment.MapFragment
import com.gartatro.android.app.features.map_ui.impl.active_channels.activity.ActiveChannelsListActivity
import com.gartatro.android.app.features.map_ui.impl.createhotspot.CreateHotspotActivity
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.fragment.HotSpotPropertyEditorFragment
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.gartatro.android.app.start.AppStart
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerGlobal
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import replacement.server.Geo
import replacement.server.now

/**
 * The map tab from the app's start, signed up, with posts that have places: the
 * map takes the tab's full height, shows the visible area's posts as markers and in its floating
 * panel (dragged up by its handle, a post there opens), opens and closes its filter popup (whose Last 24 hours leaves
 * an older post out of the panel) and opens hotspot creation (its area full height too)
 * from their buttons, and lists the area's active channels; all by taps on shown
 * controls.
 */
@RunWith(RobolectricTestRunner::class)
class MapTabTest : RealAppTest() {

    @Test
    fun theMapShowsTheVisibleAreasPostsAndOpensPlaceSearchAndHotspotCreation() {
        val old = RealApp.post(server.store.newUser("old_timer"), "Old harbour", createdAt = now() - 3 * 86_400_000L)
            .apply { synchronized(server.store) { geo = Geo(52.51, 13.41, "Berlin", listOf("Berlin", "Germany")) } }
        val posts = postsWithPlaces() + old
        // Photos that decode (RealApp.post's four bytes don't): a highlighted marker shows its post's photo, and a
        // photo that fails to load leaves its post without a marker.
        val photo = File("stubs/server/data/seed-photo.png").readBytes()
        synchronized(server.store) { server.store.media.values.forEach { it.bytes = photo } }
        val start = signedUpStart("mapper")
        val root = start.tapTab<MapFragment>(1).requireView()
        val container = root.findViewById<ViewGroup>(R.id.map_view_container)
        assertTrue("${root.height} ${container.height}", start.settleUntil { root.height > 0 && container.height == root.height })
        val panel = root.findViewById<RecyclerView>(R.id.content_list)
        assertTrue(start.describe(), start.settleUntil { captions(panel) == posts.map { it.caption }.toSet() })
        val mapView = container.getChildAt(0) as MapView
        // A highlighted marker is added when its preview image has loaded; each post with a place has one (the class's
        // earlier tests' posts too: the server outlives a test).
        val placed = synchronized(server.store) { server.store.posts.values.count { it.geo != null } }
        assertTrue(start.describe(), start.settleUntil { mapView.annotations.managers.filterIsInstance<PointAnnotationManager>().sumOf { it.annotations.size } == placed })

        // The filter popup opens from its button, shows its options one under another, and takes Last 24 hours: the
        // panel then shows only the day's posts, not the older one.
        val popup = root.findViewById<View>(R.id.filter_popup)
        start.tap("Close") // the location permission's prompt, over the popup's middle
        start.tap(R.id.filter_button)
        assertTrue(start.describe(), popup.isShown)
        assertEquals(listOf("Posts", "Last 24 hours", "Last 30 days", "All time", "People", "Everyone", "Following", "Save filter"), texts(popup))
        start.tap("Last 24 hours")
        start.tap(R.id.filter_button)
        assertTrue(start.describe(), !popup.isShown)
        assertTrue(start.describe(), start.settleUntil { captions(panel) == posts.filter { it != old }.map { it.caption }.toSet() })

        start.tap(R.id.create_hotspot_button)
        val area = start.shown.findViewById<View>(R.id.map_view_container)
        assertTrue(start.describe(), start.shown is CreateHotspotActivity && area.height > 0 && area.height == (area.parent as View).height)
    }

    @Test
    fun aPanelPostOpensFromThePanelDraggedUp() {
        postsWithPlaces()
        val start = signedUpStart("panel_reader")
        val root = start.tapTab<MapFragment>(1).requireView()
        val panel = root.findViewById<RecyclerView>(R.id.content_list)
        assertTrue(start.describe(), start.settleUntil { captions(panel).isNotEmpty() })
        // A finger drags the panel up by its handle, as far as the window's top.
        val handle = root.findViewById<View>(R.id.drag_anchor_wrapper)
        val at = IntArray(2).also { handle.getLocationInWindow(it) }
        val x = at[0] + handle.width / 2f
        val from = at[1] + handle.height / 2f
        val time = SystemClock.uptimeMillis()
        (0..10).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            start.shown.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 16L * step, action, x, from - (from - 8f) * minOf(step, 9) / 9, 0))
        }
        start.settle()
        val row = (panel.adapter as GenericDelegateAdapter<*>).items.indexOfFirst { it is GartatroPostItem }
        val post = ((panel.adapter as GenericDelegateAdapter<*>).items[row] as GartatroPostItem).gartatroPost
        // Its post opens (its comments, under the post's caption) from the row's comments button.
        start.tap(panel.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.comments_button))
        assertTrue(start.describe(), start.settleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.comments_list)?.isShown == true })
        assertTrue(start.settleUntil { post.caption in texts(ShadowDialog.getLatestDialog().findViewById(R.id.comments_list)) })
    }

    @Test
    fun seeAllListsTheActiveChannelsOfTheArea() {
        postsWithPlaces()
        val walkers = (1..8).map { n ->
            server.store.newUser("walker_$n").also { RealApp.post(it, "Walk $n").apply { synchronized(server.store) { geo = Geo(52.5, 13.4, "Berlin", listOf("Berlin")) } } }
        }
        val start = signedUpStart("channel_finder")
        val panel = start.tapTab<MapFragment>(1).requireView().findViewById<RecyclerView>(R.id.content_list)
        assertTrue(start.describe(), start.settleUntil { panel.findViewById<View>(R.id.see_all)?.isShown == true })

        start.tap(panel.findViewById<View>(R.id.see_all))
        assertTrue(start.describe(), start.shown is ActiveChannelsListActivity)
        val list = start.shown.findViewById<RecyclerView>(R.id.recyclerView)
        val names = walkers.map { it.username } + listOf("bob_in_berlin", "ann_in_paris")
        val listed = mutableSetOf<String>()
        assertTrue(listed.toString(), start.settleUntil {
            (0 until list.adapter!!.itemCount).forEach { row ->
                list.scrollToPosition(row)
                shadowOf(Looper.getMainLooper()).idle()
                listed += texts(list)
            }
            listed.containsAll(names)
        })
        // Its toolbar lies at the top, the search field below it, the list below that, and its back arrow returns to the map.
        start.reads(R.id.searchView, R.id.recyclerView)
        start.tap(toolbarAtTop(start.shown.findViewById(R.id.toolbar), start.shown.findViewById(R.id.searchView)))
        assertTrue(start.describe(), start.shown !is ActiveChannelsListActivity && panel.isShown)
    }

    @Test
    fun aDrawnHotspotIsStoredWithTheDrawnArea() {
        postsWithPlaces()
        val start = signedUpStart("hotspot_maker")
        val map = start.tapTab<MapFragment>(1).requireView()
        assertTrue(start.settleUntil { captions(map.findViewById(R.id.content_list)).isNotEmpty() })
        start.tap(R.id.create_hotspot_button)
        val screen = start.shown as FragmentActivity
        // A frame drawn as the display draws it (Robolectric draws none): the selection is taken from it.
        screen.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        assertTrue(start.describe(), start.settleUntil { screen.findViewById<TextView>(R.id.selected_area_size).text.isNotEmpty() })

        start.tap(R.id.save_place_button)
        var editor: View? = null
        assertTrue(start.describe(), start.settleUntil { editor = screen.supportFragmentManager.all().filterIsInstance<HotSpotPropertyEditorFragment>().firstOrNull()?.view; editor != null })
        val name = editor!!.findViewById<EditText>(R.id.edit_name_view)
        start.tap(name)
        name.setText("Old town")
        start.tap(editor!!.allViews.first { it is TextView && it.text.toString() == "Done" && it.isShown && it.height > 0 })
        val me = synchronized(server.store) { server.store.users.values.single { it.username == "hotspot_maker" } }
        assertTrue(start.settleUntil { synchronized(server.store) { server.store.locations.values.any { it.creator == me.key } } })
        val drawn = synchronized(server.store) { server.store.locations.values.single { it.creator == me.key } }
        assertEquals("Old town", drawn.name)
        // An area, not its centre point.
        assertTrue(drawn.polygon.toString(), drawn.polygon.map { it.first }.distinct().size > 1 && drawn.polygon.map { it.second }.distinct().size > 1)

        // Back on the map tab, the hotspot's card in the carousel: a finger's long press on it and a drop on edit
        // opens the editor, where a rename is stored; a drop on delete asks, and Remove removes it.
        fun card(title: String) = map.findViewById<RecyclerView>(R.id.hotspots_list).let { list ->
            (0 until list.childCount).map(list::getChildAt).firstOrNull { it.isShown && title in texts(it) } }
        // The long press starts the app's drag (the card's View.startDragAndDrop, whose shadow is drawn from the card's
        // #container). From then on the system, not the view tree, follows the finger: it cancels the window's touch
        // stream and hands the window DragEvents through its ViewRootImpl.dispatchDragEvent, ACTION_DRAG_STARTED (with
        // the clip's description) first, then ACTION_DRAG_LOCATION at each move of the finger, ACTION_DROP (with the
        // clip) where it lifts, and ACTION_DRAG_ENDED. Robolectric runs no system drag (its window session only keeps
        // the clip), so these events are sent here as the system sends them; the map's OnDragListener takes them.
        fun dropOn(card: View, target: Int) {
            val window = card.rootView
            val at = IntArray(2).also { card.getLocationInWindow(it) }
            val x = at[0] + card.width / 2f
            val y = at[1] + card.height / 2f
            ShadowWindowManagerGlobal.clearLastDragClipData()
            val time = SystemClock.uptimeMillis()
            window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
            val clip = ShadowWindowManagerGlobal.getLastDragClipData()
            assertTrue(start.describe(), clip != null)
            window.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, x, y, 0))
            fun send(action: Int, x: Float, y: Float) = ReflectionHelpers.callInstanceMethod<Unit>(window.parent, "dispatchDragEvent",
                ClassParameter.from(DragEvent::class.java, ReflectionHelpers.callStaticMethod<DragEvent>(DragEvent::class.java, "obtain",
                    ClassParameter.from(Int::class.java, action), ClassParameter.from(Float::class.java, x), ClassParameter.from(Float::class.java, y),
                    ClassParameter.from(Float::class.java, 0f), ClassParameter.from(Float::class.java, 0f), ClassParameter.from(Int::class.java, 0),
                    ClassParameter.from(Any::class.java, null), ClassParameter.from(ClipDescription::class.java, clip!!.description),
                    ClassParameter.from(ClipData::class.java, clip.takeIf { action == DragEvent.ACTION_DROP }),
                    ClassParameter.from(SurfaceControl::class.java, null),
                    ClassParameter.from(Class.forName("com.android.internal.view.IDragAndDropPermissions"), null),
                    ClassParameter.from(Boolean::class.java, false))))
            send(DragEvent.ACTION_DRAG_STARTED, x, y)
            start.settle()
            val button = start.shownView("the drop target") { it.id == target }
            val to = IntArray(2).also { button.getLocationInWindow(it) }
            val toX = to[0] + button.width / 2f
            val toY = to[1] + button.height / 2f
            (1..9).forEach { step ->
                send(DragEvent.ACTION_DRAG_LOCATION, x + (toX - x) * step / 9, y + (toY - y) * step / 9)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            }
            send(DragEvent.ACTION_DROP, toX, toY)
            send(DragEvent.ACTION_DRAG_ENDED, toX, toY)
            start.settle()
        }
        assertTrue(start.describe(), start.settleUntil { start.shown !is CreateHotspotActivity && card("Old town") != null })
        val tab = start.shown as FragmentActivity
        dropOn(card("Old town")!!, R.id.hotspot_edit_button)
        assertTrue(start.describe(), start.settleUntil { editor = tab.supportFragmentManager.all().filterIsInstance<HotSpotPropertyEditorFragment>().firstOrNull()?.view; editor != null })
        val rename = editor!!.findViewById<EditText>(R.id.edit_name_view)
        start.tap(rename)
        rename.setText("Old harbour")
        start.tap(editor!!.allViews.first { it is TextView && it.text.toString() == "Done" && it.isShown && it.height > 0 })
        assertTrue(start.settleUntil { synchronized(server.store) { drawn.followers[me.key]?.name == "Old harbour" } })

        assertTrue(start.describe(), start.settleUntil { card("Old harbour") != null })
        dropOn(card("Old harbour")!!, R.id.hotspot_delete_button)
        start.tap(start.app.getString(R.string.general_action_remove))
        assertTrue(start.settleUntil { synchronized(server.store) { me.key !in drawn.followers } })
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun captions(panel: RecyclerView) =
        (panel.adapter as? GenericDelegateAdapter<*>)?.items.orEmpty().filterIsInstance<GartatroPostItem>().map { it.gartatroPost.caption }.toSet()

}
