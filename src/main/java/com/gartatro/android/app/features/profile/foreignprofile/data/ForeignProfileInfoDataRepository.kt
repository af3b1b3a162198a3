/*
 * Single-shot repository loading ForeignProfileInfoData for a String query.
 */
package com.gartatro.android.app.features.profile.foreignprofile.data

import com.gartatro.android.data_source.SingleDataRepository

interface ForeignProfileInfoDataRepository : SingleDataRepository<String, ForeignProfileInfoData>
