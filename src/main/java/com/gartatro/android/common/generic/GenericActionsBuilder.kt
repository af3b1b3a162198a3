/*
 * Builds the primary and secondary action lists for one item.
 */
package com.gartatro.android.common.generic

interface GenericActionsBuilder<ITEM> {

    fun buildPrimaryActions(item: ITEM): List<GenericAction<*>>

    fun buildSecondaryActions(item: ITEM): List<GenericAction<*>>
}
