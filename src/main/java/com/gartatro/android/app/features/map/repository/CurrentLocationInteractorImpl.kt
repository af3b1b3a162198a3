/*
 * Asks for fine location permission, then reads the last known location and turns it into a
 * CurrentLocationResult for the map feature. The steps form one Rx chain (permission request,
 * location request, result conversion) that is awaited from the coroutine. A missing permission
 * manager gives GeneralError, a PermissionNotGranted error becomes MissingPermission, and any
 * other exception becomes GeneralError.
 */
package com.gartatro.android.app.features.map.repository

import android.Manifest
import com.gartatro.android.app.features.map_ui.data.CurrentLocationInteractor
import com.gartatro.android.app.features.map_ui.data.CurrentLocationResult
import com.gartatro.android.common.permissions.PermissionNotGranted
import com.gartatro.android.common.permissions.PermissionRequestAppManager
import com.gartatro.android.common.permissions.PermissionRequestResult
import com.gartatro.android.core_new.domain.location.LocationInteractor
import com.gartatro.android.core_new.domain.location.model.LastLocationResult
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class CurrentLocationInteractorImpl @Inject constructor(
    private val permissionRequestManager: PermissionRequestAppManager,
    private val locationInteractor: LocationInteractor,
) : CurrentLocationInteractor {

    override suspend fun requestCurrentLocation(
        forceRequestPermission: Boolean
    ): CurrentLocationResult {
        return try {

            // The manager can be null; in that case every safe call below yields null and the
            // elvis at the end returns GeneralError.
            permissionRequestManager
                .permissionRequestManagerOrNull
                ?.requestPermissions(
                    forceRequestPermission,
                    listOf(Manifest.permission.ACCESS_FINE_LOCATION)
                )
                ?.toSingle(false)
                ?.flatMap { _ ->
                    locationInteractor.requestLastLocation()
                }
                ?.map {
                    when (it) {
                        is LastLocationResult.Ok -> {
                            CurrentLocationResult.Ok(it.coordinates)
                        }
                        is LastLocationResult.LocationSettingIsTurnedOff -> {
                            CurrentLocationResult.LocationSettingIsTurnedOff(it.resolvableApiException)
                        }
                        else -> {
                            // Any other LastLocationResult variant is reported as a general
                            // failure.
                            CurrentLocationResult.GeneralError
                        }
                    }
                }
                ?.await()
                ?: CurrentLocationResult.GeneralError

        } catch (e: PermissionNotGranted) {
            return CurrentLocationResult.MissingPermission(
                when {
                    // A never-again denial counts as DENIED_NEVER_AGAIN only when the request was
                    // forced; without forcing it is reported as plain DENIED.
                    e.permissionRequestResult == PermissionRequestResult.DENIED_NEVER_AGAIN && e.forced -> CurrentLocationResult.MissingPermission.Result.DENIED_NEVER_AGAIN
                    else -> CurrentLocationResult.MissingPermission.Result.DENIED
                }
            )
        } catch (e: Exception) {
            // This clause comes after the PermissionNotGranted clause, so permission denials are
            // matched first; location failures and other errors end here.
            return CurrentLocationResult.GeneralError
        }
    }


}
