/*
 * Loads a group's combined profile data from a String query.
 */
package com.gartatro.android.app.features.groups.data

import com.gartatro.android.data_source.SingleDataRepository

interface GroupProfileInfoDataRepository : SingleDataRepository<String, GroupProfileInfoData>
