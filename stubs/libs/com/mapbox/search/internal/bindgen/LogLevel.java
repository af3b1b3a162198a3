// Stand-in for the Mapbox Search SDK 1.0.0-beta (com.mapbox.search:mapbox-search-android; not served by the
// registry): a type of its native bindings that the in-tree PlatformClient names.
package com.mapbox.search.internal.bindgen;

public enum LogLevel {
}
