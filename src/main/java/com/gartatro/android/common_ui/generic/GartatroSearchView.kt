/*
 * Extends the list contract with setting a search query, optionally submitting it.
 */
package com.gartatro.android.common_ui.generic

interface GartatroSearchView: GartatroListView{
    fun setSearchQuery(query:String,submit:Boolean=false)
}
