// Stand-in for the one native-bound class that the served Mapbox Maps SDK 9.2.1 (com.mapbox.mapboxsdk:
// mapbox-android-sdk) needs at Mapbox.getInstance(): its peer lives in the SDK's native renderer library, which
// can't load on this JVM. This class takes the served one's place in the build output; with no native map
// there is nobody to tell of network changes.
package com.mapbox.mapboxsdk.net;

class NativeConnectivityListener implements ConnectivityListener {
    NativeConnectivityListener(long nativePtr) {
    }

    NativeConnectivityListener() {
    }

    @Override
    public void onNetworkStateChanged(boolean connected) {
    }
}
