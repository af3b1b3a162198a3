/*
 * Names the Firebase-backed feature-toggle repository type without adding any members.
 */
package com.gartatro.gartatro_config.provider.impl.repository

import com.gartatro.gartatro_config.provider.impl.GartatroFeatureTogglesRepository

interface FirebaseRemoteConfigRepository : GartatroFeatureTogglesRepository
