// Stand-in for Mapbox Android Accounts (com.mapbox.mapboxsdk:mapbox-android-accounts 0.7.0; not served by the
// registry), which the served Mapbox Maps SDK 9.2.1 calls when it starts: an end-user id, and the billing (SKU)
// token that map requests carry. Nothing is billed here; the token only names the user and the time it was made.
package com.mapbox.android.accounts.v1;

import java.util.UUID;

public final class MapboxAccounts {
    private MapboxAccounts() {
    }

    public static String obtainEndUserId() {
        return UUID.randomUUID().toString();
    }

    public static String obtainMapsSkuUserToken(String userId) {
        return Long.toString(System.currentTimeMillis(), 36) + userId;
    }
}
