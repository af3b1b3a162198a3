/*
 * Data source contract exposing ForeignProfileInfoData for a String query.
 */
package com.gartatro.android.app.features.profile.foreignprofile.data

import com.gartatro.android.data_source.SingleDataSource

interface ForeignProfileInfoDataSource : SingleDataSource<String, ForeignProfileInfoData>
