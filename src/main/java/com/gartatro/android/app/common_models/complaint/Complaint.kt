/*
 * Pairs a complaint reason with two Int values for title and description.
 */
package com.gartatro.android.app.common_models.complaint

data class Complaint(
    val complaintReason: ComplaintReason,
    val title: Int,
    val description: Int
)
