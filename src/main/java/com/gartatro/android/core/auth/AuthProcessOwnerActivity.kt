/*
 * Marker interface with no members, so implementing it only tags an activity type.
 */
package com.gartatro.android.core.auth

interface AuthProcessOwnerActivity
