/*
 * Declares the Retrofit endpoints for notifications, invitations, user group invites and join
 * requests, and device registration. Each method returns a Single that carries the server's
 * Response wrapper around the parsed body, or Unit where no content is used. Most calls POST a
 * JSON body to an rpc-rest method path. Read marks, version lookup and device cancellation use
 * plain REST paths. Factory supplies the implementation that Retrofit generates from these
 * annotations.
 */
package com.gartatro.android.app.features.notification.data.impl.rest

import com.gartatro.android.app.deferredaction.notification.repository.NotificationUpdateDeviceRequest
import com.gartatro.android.app.features.notification.data.impl.AcceptUserGroupInvitationRepositoryRequest
import com.gartatro.android.app.features.notification.data.impl.AcceptUserGroupJoinRequestRepositoryRequest
import com.gartatro.android.app.features.notification.data.impl.InvitationsReadRequest
import com.gartatro.android.app.features.notification.data.impl.NotificationsReadRequest
import com.gartatro.android.app.features.notification.data.impl.RejectUserGroupInvitationRepositoryRequest
import com.gartatro.android.app.features.notification.data.impl.RejectUserGroupJoinRequestRepositoryRequest
import com.gartatro.android.app.features.notification.data.impl.model.InvitationLogViewV1
import com.gartatro.android.app.features.notification.data.impl.model.NotificationLogViewV2
import com.gartatro.android.app.features.notification.data.impl.model.NotificationVersion
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationAPI {

  /**
   * Sends limit and cursor, and parses the reply as an InvitationLogViewV1.
   */
  @POST("rpc-rest/Notifications.GetInvitations.V1")
  fun getInvitations(@Body request: GetInvitationsRequest): Single<Response<InvitationLogViewV1>>

  /**
   * Calls the V2 method, so the reply is parsed as NotificationLogViewV2 rather than a V1 view.
   */
  @POST("rpc-rest/Notifications.GetNotifications.V2")
  fun getNotifications(@Body request: GetNotificationsRequest): Single<Response<NotificationLogViewV2>>

  @POST("rpc-rest/UserGroups.AcceptInvite.V1")
  fun acceptInvite(@Body request: AcceptUserGroupInvitationRepositoryRequest): Single<Response<Unit>>

  @POST("rpc-rest/UserGroups.RejectInvite.V1")
  fun rejectInvite(@Body request: RejectUserGroupInvitationRepositoryRequest): Single<Response<Unit>>

  /**
   * Accepting a join request is sent to the ApproveJoinRequests method, which is named in the
   * plural.
   */
  @POST("rpc-rest/UserGroups.ApproveJoinRequests.V1")
  fun acceptGroupJoinRequest(@Body request: AcceptUserGroupJoinRequestRepositoryRequest): Single<Response<Unit>>

  @POST("rpc-rest/UserGroups.RejectJoinRequests.V1")
  fun rejectGroupJoinRequest(@Body request: RejectUserGroupJoinRequestRepositoryRequest): Single<Response<Unit>>

  /**
   * The parameter is named version, but it is a NotificationsReadRequest that Retrofit sends as
   * the whole JSON body.
   */
  @POST("notifications/read")
  fun markNotificationsRead(@Body version: NotificationsReadRequest): Single<Response<Unit>>

  @POST("invitations/read")
  fun markInvitationsRead(@Body version: InvitationsReadRequest): Single<Response<Unit>>

  /**
   * A GET with no body; the reply is parsed into NotificationVersion.
   */
  @GET("notifications/version")
  fun versions(): Single<Response<NotificationVersion>>

  /**
   * Uses the same rpc-rest path as the methodName of NotificationMethods.UPDATE_DEVICE.
   */
  @POST("rpc-rest/Notifications.UpdateDevice.V1")
  fun updateDevice(@Body request: NotificationUpdateDeviceRequest): Single<Response<Unit>>

  /**
   * deviceId fills the path segment, which Retrofit URL-encodes by default.
   */
  @DELETE("notifications/devices/{deviceId}")
  fun cancelDeviceRegistration(@Path("deviceId") deviceId: String): Single<Response<Unit>>

  companion object Factory {

    // Each call runs buildRetrofitService and create again, so callers that keep the returned
    // proxy reuse one instance.
    fun instance(): NotificationAPI = buildRetrofitService().create(NotificationAPI::class.java)
  }
}
