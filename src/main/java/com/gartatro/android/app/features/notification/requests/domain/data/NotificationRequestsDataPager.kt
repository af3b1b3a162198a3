/*
 * Marks the pager type used to page notification requests.
 */
package com.gartatro.android.app.features.notification.requests.domain.data

import com.gartatro.android.data_pager.DataPager

interface NotificationRequestsDataPager : DataPager
