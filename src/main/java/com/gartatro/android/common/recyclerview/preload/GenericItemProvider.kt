/*
 * Narrows the position-to-item lookup to GenericItem elements.
 */
package com.gartatro.android.common.recyclerview.preload

import com.gartatro.android.common.recyclerview.GenericItem

interface GenericItemProvider: ItemProvider<GenericItem>
