/*
 * Sets the builder contract that turns InitialMembersData into the FlexGridItem list for the
 * initial members grid.
 */
package com.gartatro.android.app.features.groups.creator

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder

internal interface InitialMembersContentBuilder : GenericContentBuilder<InitialMembersData, FlexGridItem>
