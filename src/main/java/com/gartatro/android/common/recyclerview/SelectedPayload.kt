/*
 * Holds a selected flag before and after a change as a GenericItemPayload.
 */
package com.gartatro.android.common.recyclerview

data class SelectedPayload(
    val oldSelectedValue: Boolean,
    val newSelectedValue: Boolean
): GenericItemPayload
