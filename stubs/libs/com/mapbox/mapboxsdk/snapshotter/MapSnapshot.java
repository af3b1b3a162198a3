// Stand-in for a snapshot of the served Mapbox Maps SDK 9.2.1 (com.mapbox.mapboxsdk:mapbox-android-sdk), whose
// positions come from its native renderer library, which can't load on this JVM; it takes the served class's place
// in the build output, as MapSnapshotter's stand-in does. It holds the snapshot's plain bitmap and places a
// position on it by Web Mercator for the snapshot's camera.
package com.mapbox.mapboxsdk.snapshotter;

import android.graphics.Bitmap;
import android.graphics.PointF;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class MapSnapshot {
    private final Bitmap bitmap;
    private final double[] center;
    private final double worldSize;
    private final double centerX;
    private final double centerY;

    /** [center] is the camera's target in the world square, drawn at ([centerX], [centerY]) of a world [worldSize] pixels wide. */
    MapSnapshot(Bitmap bitmap, double[] center, double worldSize, double centerX, double centerY) {
        this.bitmap = bitmap;
        this.center = center;
        this.worldSize = worldSize;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public PointF pixelForLatLng(LatLng latLng) {
        double[] point = project(latLng);
        return new PointF((float) ((point[0] - center[0]) * worldSize + centerX), (float) ((point[1] - center[1]) * worldSize + centerY));
    }

    /** Web Mercator: x and y of the world square, 0 to 1 from the north-west corner. */
    static double[] project(LatLng latLng) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latLng.getLatitude()))));
        return new double[] {(latLng.getLongitude() + 180) / 360, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }
}
