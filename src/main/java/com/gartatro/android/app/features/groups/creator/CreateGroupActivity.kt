package com.gartatro.android.app.features.groups.creator

/**
 * The group creator is started for a result under this request code, so it must differ from the
 * other codes the same caller handles.
 */
const val CREATE_GROUP_REQUEST_CODE = 8527
