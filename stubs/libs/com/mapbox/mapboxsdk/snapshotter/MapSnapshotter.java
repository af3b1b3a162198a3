// Stand-in for the static map maker of the served Mapbox Maps SDK 9.2.1 (com.mapbox.mapboxsdk:mapbox-android-sdk),
// whose snapshots come from its native renderer library, which can't load on this JVM. This class takes the
// served one's place in the build output, as the MapView stand-in does: a snapshot is a plain bitmap of the
// requested size (no tiles drawn or fetched) whose camera is the one given, or the one that fits the region
// given (Web Mercator, 512-pixel tiles, north up, pixel ratio 1); it is handed over on the main thread.
package com.mapbox.mapboxsdk.snapshotter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public class MapSnapshotter {
    private static final double MAX_ZOOM = 25.5;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Options options;
    private CameraPosition cameraPosition;
    private LatLngBounds region;
    private Runnable pending;

    public MapSnapshotter(Context context, Options options) {
        this.options = options;
    }

    public void setCameraPosition(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    /** A region, once set, decides what is shown, whatever the camera position. */
    public void setRegion(LatLngBounds region) {
        this.region = region;
    }

    public void start(SnapshotReadyCallback callback) {
        pending = () -> {
            pending = null;
            callback.onSnapshotReady(snapshot());
        };
        main.post(pending);
    }

    /** No snapshot fails here, so the error handler is never called. */
    public void start(SnapshotReadyCallback callback, ErrorHandler errorHandler) {
        start(callback);
    }

    public void cancel() {
        if (pending != null) main.removeCallbacks(pending);
        pending = null;
    }

    private MapSnapshot snapshot() {
        int width = options.width, height = options.height;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (region != null) {
            double[] northWest = MapSnapshot.project(region.getNorthWest()), southEast = MapSnapshot.project(region.getSouthEast());
            double scale = Math.min(width / (southEast[0] - northWest[0]), height / (southEast[1] - northWest[1]));
            double zoom = Math.max(0, Math.min(MAX_ZOOM, Math.log(scale / 512) / Math.log(2)));
            return new MapSnapshot(bitmap, new double[] {(northWest[0] + southEast[0]) / 2, (northWest[1] + southEast[1]) / 2},
                512 * Math.pow(2, zoom), width / 2.0, height / 2.0);
        }
        CameraPosition camera = cameraPosition != null ? cameraPosition : new CameraPosition.Builder().target(new LatLng(0, 0)).zoom(0).build();
        double[] padding = camera.padding != null ? camera.padding : new double[4];
        // The target sits in the middle of the frame less the padding (left, top, right, bottom).
        return new MapSnapshot(bitmap, MapSnapshot.project(camera.target), 512 * Math.pow(2, Math.max(0, Math.min(MAX_ZOOM, camera.zoom))),
            padding[0] + (width - padding[0] - padding[2]) / 2, padding[1] + (height - padding[1] - padding[3]) / 2);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(MapSnapshot snapshot);
    }

    public interface ErrorHandler {
        void onError(String error);
    }

    public static class Options {
        private final int width;
        private final int height;
        private String styleUri;

        public Options(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public Options withStyle(String uri) {
            styleUri = uri;
            return this;
        }
    }
}
