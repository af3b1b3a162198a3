/*
 * Kinds of entry to add; each value automatically gets its own command.
 */
package com.gartatro.android.app.features.home.channels.add

enum class AddEntryType {
    GROUP,
    COLLECTION,
}
