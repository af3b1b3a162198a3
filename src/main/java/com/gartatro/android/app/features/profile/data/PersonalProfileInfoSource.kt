/*
 * Data source contract exposing personal profile info, requested with no query.
 */
package com.gartatro.android.app.features.profile.data

import com.gartatro.android.data_source.SingleDataSource

interface PersonalProfileInfoSource : SingleDataSource<Unit, PersonalProfileInfo>
