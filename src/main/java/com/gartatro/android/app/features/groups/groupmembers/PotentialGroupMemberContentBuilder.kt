/*
 * Declares the builder contract that turns potential-member search data into flex grid items for
 * the member list.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder

interface PotentialGroupMemberContentBuilder :
    GenericContentBuilder<PotentialGroupMembersContentData, FlexGridItem>
