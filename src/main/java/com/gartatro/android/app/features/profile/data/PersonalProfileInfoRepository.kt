/*
 * Contract for loading the combined personal profile info, with no query.
 */
package com.gartatro.android.app.features.profile.data

import com.gartatro.android.data_source.SingleDataRepository

interface PersonalProfileInfoRepository :
    SingleDataRepository<Unit, PersonalProfileInfo>
