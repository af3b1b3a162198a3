/*
 * Custom activity result code, 1001, tied to the group-deleted outcome.
 */
package com.gartatro.android.app.features.groups.editor

const val EDIT_GROUP_GROUP_DELETED_RESULT_CODE = 1001
