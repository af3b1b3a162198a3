/*
 * Default page size shared by the three user-group request bodies.
 */
package com.gartatro.android.app.features.profile.api.models

const val DEFAULT_PERSONAL_USER_GROUPS_LIMIT = 100
