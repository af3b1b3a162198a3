/*
 * Drives a TabLayout of five main pages and shows the matching fragment in one container, adding
 * each fragment once with its class simple name as the tag and then switching by hide and show.
 * setupTabLayout must run first, because it sets the lateinit tabLayout that selection and
 * indicator code read. A tab selection runs in this order: update the indicators, add or show the
 * fragment, call onPageChangeListener, then record the new page name. The add tab is treated
 * differently: it consumes touches itself, and its custom view reports clicks through
 * onAddTabClick. currentItemName is saved and restored through a Bundle so the previous page can
 * still be hidden after recreation.
 */
package com.gartatro.android.app.features.main

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.gartatro.android.app.R
import com.gartatro.android.app.common.OnPageSelectionChangedListener
import com.gartatro.android.app.databinding.MainTabViewBinding
import com.gartatro.android.app.features.explore.ExploreFragment
import com.gartatro.android.app.features.home.HomeFragment
import com.gartatro.android.app.features.main.underconstruction.TabAddFragment
import com.gartatro.android.app.features.map_ui.fragment.MapFragment
import com.gartatro.android.app.features.profile.PersonalProfileFragment
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common_ui.DEFAULT_FRAGMENT_CONTAINER_ID
import com.gartatro.android.core.utils.getDrawable

private const val CURRENT_ITEM_NAME_KEY = "currentItemNameKey"

/**
 * Used both as the fallback page position and as the child index of the TabLayout's tab strip.
 */
private const val DEFAULT_FRAGMENT_INDEX: Int = 0

class MainFragmentsAdapter(
    private val fragmentActivity: FragmentActivity,
    private val onPageChangeListener: (position: Int) -> Unit,
    private val onPageReselectedListener: (position: Int) -> Unit,
    private val onAddTabClick: () -> Unit
) {

    /**
     * Simple class name of the page that was shown last, which is also its fragment tag; it is
     * null until the first selection or a restore.
     */
    private var currentItemName: String? = null
    private lateinit var tabLayout: TabLayout

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                indicateSelectedTab(tab)
            }
            // A null tab falls back to position 0, the home page.
            val position = tab?.position ?: DEFAULT_FRAGMENT_INDEX
            val newItemName = fragments[position].pageFragmentClass.simpleName
            // This must run before currentItemName is overwritten below, because the old name is
            // used to find the fragment to hide.
            setCurrentItem(currentItemName, newItemName)
            onPageChangeListener.invoke(position)
            currentItemName = newItemName
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabReselected(tab: TabLayout.Tab?) {
            onPageReselectedListener.invoke(tab?.position ?: DEFAULT_FRAGMENT_INDEX)
        }
    }

    /**
     * List order sets the tab positions: Home 0, Map 1, Add 2, Explore 3, Profile 4.
     */
    private val fragments: List<MainPage<*>> =
        listOf(
            MainPage(HomeFragment::class.java, getDrawable(R.drawable.tab_home)),
            MainPage(MapFragment::class.java, getDrawable(R.drawable.tab_map)),
            MainPage(TabAddFragment::class.java, getDrawable(R.drawable.ic_tab_add)),
            MainPage(ExploreFragment::class.java, getDrawable(R.drawable.tab_explore)),
            MainPage(PersonalProfileFragment::class.java, getDrawable(R.drawable.tab_profile))
        )

    /**
     * indexOfFirst returns -1 if the class is not in the list; with the list above these lookups
     * give Add 2, Home 0, Explore 3 and Map 1.
     */
    private fun getAddTabFragmentIndex(): Int {
        return fragments.indexOfFirst { it.pageFragmentClass == TabAddFragment::class.java }
    }

    fun getHomeFragmentIndex(): Int {
        return fragments.indexOfFirst { it.pageFragmentClass == HomeFragment::class.java }
    }

    fun getExploreFragmentIndex(): Int {
        return fragments.indexOfFirst { it.pageFragmentClass == ExploreFragment::class.java }
    }

    fun getMapFragmentIndex(): Int {
        return fragments.indexOfFirst { it.pageFragmentClass == MapFragment::class.java }
    }

    @Suppress("LabeledExpression")
    fun setupTabLayout(tabLayout: TabLayout): TabLayout {
        this@MainFragmentsAdapter.tabLayout = tabLayout

        // The listener is registered before any tabs are added. TabLayout selects the first tab
        // added to an empty layout, so that selection runs onTabSelected and shows the home page.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener)

        fragments.forEachIndexed { index, page ->
            createTab(tabLayout, page).also { tab ->
                if (index == getAddTabFragmentIndex()) {
                    createCustomAddTabListener(tab)
                }
                tabLayout.addTab(tab)
            }
        }
        // This runs only after all tabs are added, since the tab views it looks up exist only
        // then.
        disableClickForCustomAddTab()

        return tabLayout
    }

    private fun disableClickForCustomAddTab() {
        // Swallow touches on the add tab itself so it never gets selected; its custom view handles the click
        (tabLayout.getChildAt(DEFAULT_FRAGMENT_INDEX) as? ViewGroup)
            ?.getChildAt(getAddTabFragmentIndex())
            ?.setOnTouchListener { _, _ -> true }
    }

    private fun createCustomAddTabListener(tab: TabLayout.Tab) {
        tab.customView?.setOnClickListener {
            onAddTabClick.invoke()
        }
    }

    private fun createTab(
        tabLayout: TabLayout,
        fragment: MainPage<*>
    ): TabLayout.Tab {
        val context = tabLayout.context
        return tabLayout.newTab()
            .apply {
                MainTabViewBinding
                    .inflate(
                        LayoutInflater.from(context),
                        tabLayout,
                        false
                    )
                    .also {
                        customView = it.root

                        it.tabIcon.setImageDrawable(fragment.tabIcon)
                    }
            }
    }

    fun setCurrentItem(position: Int) {
        tabLayout.selectTab(
            tabLayout.getTabAt(position)
        )
    }

    /**
     * Uses two transactions. The first adds the fragment when no fragment has that tag yet and
     * commits it at once. The second hides the previous page and shows an existing one. A freshly
     * added fragment is left as added, because newFragment stays null.
     */
    private fun setCurrentItem(currentItemName: String?, newItemName: String) {
        val newFragment = fragmentActivity.supportFragmentManager.findFragmentByTag(newItemName)

        @Suppress("LabeledExpression")
        fragmentActivity.supportFragmentManager.beginTransaction().apply {
            if (newFragment == null) {
                // If no page name matches, the first page's class is added with a null tag.
                val page = fragments.firstOrNull { it.pageFragmentClass.simpleName == newItemName }
                val pageClass = page?.pageFragmentClass
                add(
                    DEFAULT_FRAGMENT_CONTAINER_ID,
                    pageClass ?: fragments[DEFAULT_FRAGMENT_INDEX].pageFragmentClass,
                    page?.args,
                    pageClass?.simpleName
                )
                commitNow()
            }
        }

        @Suppress("LabeledExpression")
        fragmentActivity.supportFragmentManager.beginTransaction().apply {
            fragmentActivity.supportFragmentManager.findFragmentByTag(currentItemName)?.let {
                hide(it)
            }

            newFragment?.let { this.show(it) }

            setReorderingAllowed(true)
            commitNow()
        }
    }

    @Suppress("NestedBlockDepth")
    private fun indicateSelectedTab(selectedTab: TabLayout.Tab) {
        // For example, selecting position 3 makes the indicator visible only on tab 3 and passes
        // View.INVISIBLE for tabs 0, 1, 2 and 4.
        val lastTabIndx = fragments.size - 1
        val selectedItemIndex = selectedTab.position
        (DEFAULT_FRAGMENT_INDEX..lastTabIndx).forEach { position ->
            tabLayout.getTabAt(position)?.customView?.let { tabCustomView ->
                MainTabViewBinding.bind(tabCustomView).let {
                    it.tabSelectedIndicator.setVisible(position == selectedItemIndex, View.INVISIBLE)
                }
            }
        }
    }

    /**
     * Matches on the tag given when the fragment was added, so it returns null for a page that was
     * never selected; a position outside 0..4 throws.
     */
    fun getFragment(position: Int): Fragment? {
        return fragmentActivity.supportFragmentManager.fragments.find {
            it.tag == fragments[position].pageFragmentClass.simpleName
        }
    }

    /**
     * The type bound means every page class must be both a Fragment and an
     * OnPageSelectionChangedListener; args is passed to the fragment only when it is first added.
     */
    data class MainPage<T>(
        val pageFragmentClass: Class<T>,
        val tabIcon: Drawable?,
        val args: Bundle? = null
    ) where T : Fragment, T : OnPageSelectionChangedListener

    fun onSavedInstanceState(outState: Bundle) {
        outState.putString(CURRENT_ITEM_NAME_KEY, currentItemName)
    }

    /**
     * Restores the name so the next selection can find and hide the fragment that was showing
     * before recreation.
     */
    fun onRestoreInstanceState(inState: Bundle) {
        currentItemName = inState.getString(CURRENT_ITEM_NAME_KEY)
    }
}
