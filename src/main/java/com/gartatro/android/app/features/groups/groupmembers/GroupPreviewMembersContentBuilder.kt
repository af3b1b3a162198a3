/*
 * Typed contract for building grid items from GroupPreviewMembersContentData, so the
 * implementation can be injected by interface.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder

interface GroupPreviewMembersContentBuilder : GenericContentBuilder<GroupPreviewMembersContentData, FlexGridItem>
