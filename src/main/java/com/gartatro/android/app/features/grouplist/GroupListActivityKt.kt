/*
 * Distinct request codes for the group list's activity results, numbered upward from a base value.
 */
package com.gartatro.android.app.features.grouplist

private const val REQUEST_CODE_BASE = 1111
private const val GROUP_DETAILS_REQUEST_CODE = 1112
private const val CREATE_GROUP_REQUEST_CODE = 1113
private const val GROUP_MEMBERS_REQUEST_CODE = 1114
private const val EDIT_GROUP_REQUEST_CODE = 1115
