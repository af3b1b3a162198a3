/*
 * Names the mapping that turns CommentsBottomSheetDialogData into the list of BottomSheetItem rows
 * for the sheet.
 */
package com.gartatro.android.comments.impl.domain.impl.actions_builder

import com.gartatro.android.common.generic.GenericMapper
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

interface CommentsBottomSheetDialogMapper :
    GenericMapper<CommentsBottomSheetDialogData, List<BottomSheetItem>>
