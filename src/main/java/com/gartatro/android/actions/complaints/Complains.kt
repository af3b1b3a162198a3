/*
 * Defines the complaint choices, each pairing a ComplaintReason with a title and a description
 * string resource, and groups them into lists by feed. User channels get six reasons, including
 * impersonation. Group channels and comments get the same five without impersonation. Moment posts
 * get wrong location, explicit content and intellectual property. Regular posts put wrong category
 * in front of those three. Each Complaint instance is shared by every list that names it, so
 * editing one constant changes all of those lists. Each list keeps the order written here.
 */
package com.gartatro.android.actions.complaints

import com.gartatro.android.app.common_models.complaint.Complaint
import com.gartatro.android.app.common_models.complaint.ComplaintReason
import com.gartatro.android.app.common_ui.R

/**
 * Offered only in userChannelComplaints.
 */
val impersonationComplaint = Complaint(
    complaintReason = ComplaintReason.IMPERSONATION,
    title = R.string.general_complaint_title_impersonation,
    description = R.string.general_complaint_description_impersonation
)

/**
 * Offered to user channels, group channels and comments, but to neither post list.
 */
val hateComplaint = Complaint(
    complaintReason = ComplaintReason.HATE,
    title = R.string.general_complaint_title_hate,
    description = R.string.general_complaint_description_hate
)

/**
 * Along with explicitContentComplaint, one of only two reasons present in all five lists.
 */
val intellectualPropertyComplaint = Complaint(
    complaintReason = ComplaintReason.INTELLECTUAL,
    title = R.string.general_complaint_title_intellectual_property,
    description = R.string.general_complaint_description_intellectual_property
)

/**
 * Offered to channels and comments only.
 */
val exposedPrivateInformationComplaint = Complaint(
    complaintReason = ComplaintReason.EXPOSED_PRIVATE_INFORMATION,
    title = R.string.general_complaint_title_private_information_disclosure,
    description = R.string.general_complaint_description_private_information_disclosure
)

/**
 * Offered to channels and comments only. The reason is ABUSE_AND_SPAM while both strings use the
 * spam keys.
 */
val abuseOrSpamComplaint = Complaint(
    complaintReason = ComplaintReason.ABUSE_AND_SPAM,
    title = R.string.general_complaint_title_spam,
    description = R.string.general_complaint_description_spam
)

/**
 * Present in all five lists, and placed ahead of intellectualPropertyComplaint in both post lists.
 */
val explicitContentComplaint = Complaint(
    complaintReason = ComplaintReason.EXPLICIT_CONTENT,
    title = R.string.general_complaint_title_explicit_content,
    description = R.string.general_complaint_description_explicit_content
)

/**
 * Used by both post lists: first for moments, second for regular posts.
 */
val wrongLocationComplaint = Complaint(
    complaintReason = ComplaintReason.WRONG_GEO_LOCATION,
    title = R.string.general_complaint_title_wrong_location,
    description = R.string.general_complaint_description_wrong_location
)

/**
 * Appears only in regularPostComplaints, where it comes first.
 */
val wrongCategoryComplaint = Complaint(
    complaintReason = ComplaintReason.WRONG_CATEGORY,
    title = R.string.general_complaint_title_wrong_category,
    description = R.string.general_complaint_description_wrong_category
)

/*
    -------------------------------------------------------------
                    COMBINED ON FEED BASIS
    -------------------------------------------------------------
 */

/**
 * Complaints offered for a user channel.
 */
val userChannelComplaints = listOf(
    impersonationComplaint,
    hateComplaint,
    intellectualPropertyComplaint,
    exposedPrivateInformationComplaint,
    abuseOrSpamComplaint,
    explicitContentComplaint,
)

/**
 * Complaints offered for a group channel.
 */
val groupChannelComplaints = listOf(
    hateComplaint,
    intellectualPropertyComplaint,
    exposedPrivateInformationComplaint,
    abuseOrSpamComplaint,
    explicitContentComplaint,
)

/**
 * Complaints offered for a comment.
 */
val commentComplaints = listOf(
    hateComplaint,
    intellectualPropertyComplaint,
    exposedPrivateInformationComplaint,
    abuseOrSpamComplaint,
    explicitContentComplaint,
)

/**
 * Complaints offered for a moment post.
 */
val momentPostComplaints = listOf(
    wrongLocationComplaint,
    explicitContentComplaint,
    intellectualPropertyComplaint,
)

/**
 * Complaints offered for a regular post.
 */
val regularPostComplaints = listOf(
    wrongCategoryComplaint,
    wrongLocationComplaint,
    explicitContentComplaint,
    intellectualPropertyComplaint,
)
