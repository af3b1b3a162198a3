/*
 * Renders a list of panel items directly into one container view. For each item it uses the
 * adapter registered for that item's exact runtime class. Each setItems call clears the container
 * first, then appends the views in list order.
 */
package com.gartatro.android.groupmembersview.adapter

import android.view.ViewGroup

class MembersPanelAdapter(
    private val viewGroup: ViewGroup
) {

    /**
     * Keyed by each adapter's getItemClass. If two adapters reported the same class, toMap would
     * keep the later one.
     */
    private val adapters: Map<Class<out MembersPanelItem>, MembersPanelItemAdapter<out MembersPanelItem>> = listOf<MembersPanelItemAdapter<*>>(
        MemberPanelTypeGroupAdapter(),
        MemberPanelTypeCollectionAdapter(),
        MemberPanelTypeHashtagsAdapter(),
        MemberPanelTypeLocationAdapter(),
        MemberPanelThumbnailAdapter(),
        MemberPanelMemberCountAdapter(),
        MemberPanelDividerAdapter(),
    ).map {
        it.getItemClass() to it
    }.toMap()

    fun setItems(items: List<MembersPanelItem>) {
        viewGroup.removeAllViews()
        // The lookup uses the exact class, so an item of an unregistered class or of a subclass
        // gets no view.
        items.forEach { item ->
            adapters[item::class.java]?.let { adapter ->
                adapter.createView(viewGroup, item)
            }
        }
    }

    private fun <T : MembersPanelItem> MembersPanelItemAdapter<out MembersPanelItem>.createView(viewGroup: ViewGroup, item: T) {
        @Suppress("UNCHECKED_CAST")
        (this as MembersPanelItemAdapter<T>).inflateView(viewGroup, item)
    }

}
