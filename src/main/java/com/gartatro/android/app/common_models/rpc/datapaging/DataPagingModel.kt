/*
 * Sets the default number of items per page, used for DataPagePayload's limit.
 */
package com.gartatro.android.app.common_models.rpc.datapaging

const val DEFAULT_DATA_PAGE_SIZE = 30
