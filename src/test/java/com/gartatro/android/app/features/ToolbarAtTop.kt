package com.gartatro.android.app.features

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.adapter_delegates.SectionHeader
import com.gartatro.android.app.R
import com.gartatro.android.app.features.explore.ExploreFragment
import com.gartatro.android.app.features.explore.tapTab
import com.gartatro.android.app.features.user.SignedInApp.Companion.items
import com.gartatro.android.app.features.user.SignedInApp.Companion.shownRow
import com.gartatro.android.app.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

/** Where [view] lies in its window: its start and top. */
internal fun at(view: View) = IntArray(2).also(view::getLocationInWindow)

/** The top of [view] in its window. */
internal fun top(view: View) = at(view)[1]

/** The shown screen's toolbar, once it lies at the top of the screen's content, below the content's padding for the status bar. */
internal fun AppStart.toolbarOnTop(): View = shown.findViewById<View>(R.id.toolbar).also { toolbar ->
    assertEquals(describe(), shown.findViewById<View>(android.R.id.content).let { top(it) + it.paddingTop }, top(toolbar))
}

/** The shown view [id] of the topmost window, once laid out. */
internal fun AppStart.shownView(id: Int): View = shownView(app.resources.getResourceEntryName(id)) { it.id == id }

/** The shown views [ids] read from top to bottom: each lies below the one before. */
internal fun AppStart.reads(vararg ids: Int) = ids.map { shownView(it) }
    .zipWithNext().forEach { (upper, lower) -> assertTrue(describe(), top(lower) >= top(upper) + upper.height) }

/**
 * The back or close button of [toolbar], once the toolbar lies at the top of its window's content
 * (below the status bar) and [firstRow], the screen's first row, below it.
 */
internal fun toolbarAtTop(toolbar: Toolbar, firstRow: View): View {
    val window = top(toolbar.rootView.findViewById(android.R.id.content))
    val statusBar = toolbar.resources.getDimensionPixelSize(toolbar.resources.getIdentifier("status_bar_height", "dimen", "android"))
    assertTrue("toolbar at ${top(toolbar)}", top(toolbar) == window || top(toolbar) == window + statusBar)
    assertTrue("toolbar ${top(toolbar)}+${toolbar.height}, first row ${top(firstRow)}", toolbar.height > 0 && top(firstRow) >= top(toolbar) + toolbar.height)
    return toolbar.children.first { it is ImageButton && it.isShown }
}

/** On the main screen, taps the explore tab, then the See all at the end of the title's line of its section titled [title], scrolled into view as a finger swipes the list. */
internal fun AppStart.seeAllOfExploreSection(title: Int) {
    val list = tapTab<ExploreFragment>(3).requireView().findViewById<RecyclerView>(R.id.explore_content)
    val row = { items(list).indexOfFirst { it is SectionHeader && it.sectionTitleResId == title && it.optionsBtn != null } }
    assertTrue(describe(), settleUntil { row() >= 0 })
    val (sectionTitle, seeAll) = listOf(R.id.section_title, R.id.section_options_btn).map { shownRow(list, row()).findViewById<View>(it) }
    // The section's title comes first, its See all at the end of the title's line.
    assertTrue(describe(), sectionTitle.right <= seeAll.left && sectionTitle.top < seeAll.bottom && seeAll.top < sectionTitle.bottom)
    tap(seeAll)
}
