/*
 * Change payload recording an item's enabled flag before and after.
 */
package com.gartatro.android.common.recyclerview

data class EnabledPayload(
    val oldEnabledValue: Boolean,
    val newEnabledValue: Boolean
) : GenericItemPayload
