package com.gartatro.android.common.recyclerview

/**
 * Marker for change payloads delivered to a [GenericItemViewHolder].
 */
interface GenericItemPayload
