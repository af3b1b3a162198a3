/*
 * Packages a complaint about an item, identified by its key, as a remote action that carries a
 * request body and a display label.
 */
package com.gartatro.android.app.features.home.channels.channelactions.model

import com.gartatro.android.app.common_models.complaint.Complaint
import com.gartatro.android.app.common_models.complaint.ComplaintRequestBody
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.core.utils.stringFromWithAppContext

/**
 * The body pairs key with complaint.complaintReason, and the label is complaint.title passed
 * through stringFromWithAppContext when the action is built.
 */
class ComplainAction(
    key: String,
    val complaint: Complaint,
    actionId: Enum<*>) : RemoteAction<ComplaintRequestBody>(
    actionId,
    ComplaintRequestBody(key, complaint.complaintReason),
    stringFromWithAppContext(complaint.title))
