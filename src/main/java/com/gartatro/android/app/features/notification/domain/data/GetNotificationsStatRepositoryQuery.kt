/*
 * Has no fields; it only gives the stat request a query type.
 */
package com.gartatro.android.app.features.notification.domain.data

class GetNotificationsStatRepositoryQuery
