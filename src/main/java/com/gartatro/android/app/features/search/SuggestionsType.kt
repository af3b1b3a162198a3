/*
 * Lists the search categories, each with a numeric id and a string resource for its
 * recent-searches label. Each value is parcelled by its constant name.
 */
package com.gartatro.android.app.features.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

import com.gartatro.android.app.R

enum class SuggestionsType(val id: Int, @StringRes val stringPattern: Int) : Parcelable {
    POSTS(0, R.string.main_explore_search_recent_searches_in_posts),
    HASHTAGS(1, R.string.main_explore_search_recent_searches_in_hashtags),
    CHANNELS(2, R.string.main_explore_search_recent_searches_in_people),
    LOCATIONS(3, R.string.main_explore_search_recent_searches_in_places),
    GROUPS(4, R.string.main_explore_search_recent_searches_in_groups);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant name is written, so the id is not carried. Renaming a constant stops a
        // parcel that holds the old name from being read back.
        dest.writeString(name);
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestionsType> = object : Parcelable.Creator<SuggestionsType> {
            override fun createFromParcel(parcel: Parcel): SuggestionsType {
                // valueOf throws IllegalArgumentException when the string matches no constant.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SuggestionsType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
