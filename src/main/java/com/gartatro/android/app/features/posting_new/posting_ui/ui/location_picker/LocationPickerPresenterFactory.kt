/*
 * Builds a location picker presenter. The permission request manager is supplied on each call
 * rather than held by the factory.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker

import com.gartatro.android.common.permissions.PermissionRequestManager

interface LocationPickerPresenterFactory {
    fun create(permissionRequestManager: PermissionRequestManager): LocationPickerPresenter
}
