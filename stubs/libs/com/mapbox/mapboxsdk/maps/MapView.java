// Stand-in for the map view of the served Mapbox Maps SDK 9.2.1 (com.mapbox.mapboxsdk:mapbox-android-sdk), a map
// renderer host whose native renderer library can't load on this JVM. This class takes the served one's place in
// the build output, as NativeConnectivityListener does: an empty view that runs the SDK's own MapboxMap,
// Transform, Projection, UiSettings and Style on a native map of its own, which keeps the camera (Web Mercator,
// 512-pixel tiles, north up) and the style's sources and layers. A style loads at once; no tiles are drawn or
// fetched. A finger's drag pans the map, as the SDK's gesture detector does; other gestures move nothing.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapView extends FrameLayout {
    private static final double MAX_ZOOM = 25.5;

    private final List<OnCameraDidChangeListener> cameraListeners = new CopyOnWriteArrayList<>();
    private final List<OnDidFinishLoadingStyleListener> styleListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final Map<String, Layer> layers = new LinkedHashMap<>();
    private final float pixelRatio;
    private final MapboxMap mapboxMap;
    private final CameraChangeDispatcher cameraDispatcher = new CameraChangeDispatcher();
    private final Transform transform;
    private PointF finger;
    private boolean dragging;
    private LatLng target = new LatLng(0, 0);
    private double zoom;
    private double[] padding = new double[4];
    private String styleUri;
    private String styleJson;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pixelRatio = context.getResources().getDisplayMetrics().density;
        // Where the renderer's surface would be: it fills the view, as the surface does.
        addView(new View(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        NativeMap nativeMap = (NativeMap) Proxy.newProxyInstance(NativeMap.class.getClassLoader(), new Class<?>[] {NativeMap.class},
            (proxy, method, args) -> nativeCall(method, args));
        transform = new Transform(this, nativeMap, cameraDispatcher);
        Projection projection = new Projection(nativeMap, this);
        MapboxMap.OnGesturesManagerInteractionListener gestures = (MapboxMap.OnGesturesManagerInteractionListener) Proxy.newProxyInstance(
            NativeMap.class.getClassLoader(), new Class<?>[] {MapboxMap.OnGesturesManagerInteractionListener.class}, (proxy, method, args) -> null);
        UiSettings uiSettings = new UiSettings(projection, point -> { }, pixelRatio, this);
        mapboxMap = new MapboxMap(nativeMap, transform, uiSettings, projection, gestures, cameraDispatcher, new ArrayList<>());
        mapboxMap.injectLocationComponent(new LocationComponent());
    }

    /**
     * Once the view has a size, the callback is posted to the main looper, so it runs after this
     * call returns; the SDK's MapView calls it directly when the map is already ready.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (getWidth() > 0 && getHeight() > 0) {
            main.post(() -> callback.onMapReady(mapboxMap));
        } else {
            waiting.add(callback);
        }
    }

    /** The map is ready once it has a size, as the native map is once its surface is laid out. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            for (OnMapReadyCallback callback : waiting) getMapAsync(callback);
            waiting.clear();
        }
    }

    /** A drag: the gesture's move start, the map following the finger, and idle once it lifts. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            finger = new PointF(event.getX(), event.getY());
            dragging = false;
        } else if (action == MotionEvent.ACTION_MOVE && finger != null) {
            if (!dragging) cameraDispatcher.onCameraMoveStarted(MapboxMap.OnCameraMoveStartedListener.REASON_API_GESTURE);
            dragging = true;
            transform.moveBy(event.getX() - finger.x, event.getY() - finger.y, 0);
            finger.set(event.getX(), event.getY());
            cameraDispatcher.onCameraMove();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragging) {
            finger = null;
            dragging = false;
            transform.invalidateCameraPosition();
            cameraDispatcher.onCameraIdle();
        }
        return true;
    }

    public void addOnCameraDidChangeListener(OnCameraDidChangeListener listener) {
        cameraListeners.add(listener);
    }

    public void removeOnCameraDidChangeListener(OnCameraDidChangeListener listener) {
        cameraListeners.remove(listener);
    }

    public void addOnDidFinishLoadingStyleListener(OnDidFinishLoadingStyleListener listener) {
        styleListeners.add(listener);
    }

    /**
     * The bundle is ignored here and onSaveInstanceState writes nothing, so a recreated view
     * starts over at zoom 0 over 0,0; the SDK's MapView saves the camera and UI settings in the
     * bundle and restores them in onCreate.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
        mapboxMap.onStart();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
        mapboxMap.onStop();
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        main.removeCallbacksAndMessages(null);
        mapboxMap.onDestroy();
        destroyed = true;
    }

    private Object nativeCall(Method method, Object[] a) {
        switch (method.getName()) {
            // A jump, or a drag through moveBy, reaches no OnCameraDidChangeListener here, while
            // the SDK's native map reports every camera change to those listeners.
            case "jumpTo":
                move((LatLng) a[0], (double) a[1], (double[]) a[4]);
                return null;
            case "moveBy":
                target = latLngFor(new PointF((float) (getWidth() / 2.0 - (double) a[0]), (float) (getHeight() / 2.0 - (double) a[1])));
                return null;
            // The camera moves at once and listeners hear of it once, as animated, on the main
            // looper; the SDK animates over the call's duration and reports each frame's change.
            case "easeTo":
            case "flyTo":
                move((LatLng) a[0], (double) a[1], (double[]) a[4]);
                main.post(() -> {
                    for (OnCameraDidChangeListener listener : cameraListeners) listener.onCameraDidChange(true);
                });
                return null;
            case "getCameraPosition":
                return new CameraPosition.Builder().target(target).zoom(zoom).bearing(0).tilt(0).padding(padding.clone()).build();
            case "getCameraForLatLngBounds":
                return cameraFor((LatLngBounds) a[0], (int[]) a[1]);
            case "getLatLng":
                return target;
            case "getZoom":
                return zoom;
            case "getMaxZoom":
                return MAX_ZOOM;
            case "getMaxPitch":
                return 60.0;
            case "getPixelRatio":
                return pixelRatio;
            case "getContentPadding":
                return padding.clone();
            case "setContentPadding":
                padding = ((double[]) a[0]).clone();
                return null;
            case "pixelForLatLng":
                return pixelFor((LatLng) a[0]);
            case "latLngForPixel":
                return latLngFor((PointF) a[0]);
            case "pixelsForLatLngs":
            case "latLngsForPixels":
                double[] in = (double[]) a[0], out = (double[]) a[1];
                for (int i = 0; i + 1 < in.length; i += 2) {
                    if (method.getName().equals("pixelsForLatLngs")) {
                        PointF p = pixelFor(new LatLng(in[i], in[i + 1]));
                        out[i] = p.x;
                        out[i + 1] = p.y;
                    } else {
                        LatLng l = latLngFor(new PointF((float) in[i], (float) in[i + 1]));
                        out[i] = l.getLatitude();
                        out[i + 1] = l.getLongitude();
                    }
                }
                return null;
            case "getMetersPerPixelAtLatitude":
                return 40075016.686 * Math.cos(Math.toRadians((double) a[0])) / worldSize();
            case "setStyleUri":
            case "setStyleJson":
                if (method.getName().equals("setStyleUri")) styleUri = (String) a[0]; else styleJson = (String) a[0];
                main.post(() -> {
                    List<OnDidFinishLoadingStyleListener> listeners = new ArrayList<>(styleListeners);
                    mapboxMap.onFinishLoadingStyle();
                    for (OnDidFinishLoadingStyleListener listener : listeners) listener.onDidFinishLoadingStyle();
                });
                return null;
            case "getStyleUri":
                return styleUri;
            case "getStyleJson":
                return styleJson;
            // A source whose id is already present replaces the old one here; the SDK refuses a
            // second source with the same id.
            case "addSource":
                sources.put(((Source) a[0]).getId(), (Source) a[0]);
                return null;
            case "getSource":
                return sources.get((String) a[0]);
            case "getSources":
                return new ArrayList<>(sources.values());
            case "removeSource":
                return sources.remove(a[0] instanceof Source ? ((Source) a[0]).getId() : a[0]) != null;
            // Every add only stores the layer by id, so below, above and index are ignored and an
            // existing id is replaced; the SDK puts the layer at the given position and refuses a
            // second layer with the same id.
            case "addLayer":
            case "addLayerBelow":
            case "addLayerAbove":
            case "addLayerAt":
                layers.put(((Layer) a[0]).getId(), (Layer) a[0]);
                return null;
            case "getLayer":
                return layers.get((String) a[0]);
            case "getLayers":
                return new ArrayList<>(layers.values());
            case "removeLayer":
                return layers.remove(a[0] instanceof Layer ? ((Layer) a[0]).getId() : a[0]) != null;
            case "destroy":
                destroyed = true;
                return null;
            case "isDestroyed":
                return destroyed;
            // Every other native call does nothing here and answers false, zero, an empty list or
            // null, where the SDK's native map acts on it.
            default:
                Class<?> type = method.getReturnType();
                if (type == boolean.class) return false;
                if (type == double.class) return 0.0;
                if (type == float.class) return 0f;
                if (type == int.class) return 0;
                if (type == long.class) return 0L;
                return type == List.class ? new ArrayList<>() : null;
        }
    }

    private void move(LatLng newTarget, double newZoom, double[] newPadding) {
        if (newTarget != null) target = newTarget;
        if (!Double.isNaN(newZoom)) zoom = Math.max(0, Math.min(MAX_ZOOM, newZoom));
        if (newPadding != null) padding = newPadding.clone();
    }

    private double worldSize() {
        return 512 * Math.pow(2, zoom) * pixelRatio;
    }

    /** Web Mercator: x and y of the world square, 0 to 1 from the north-west corner. */
    private static double[] project(LatLng latLng) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latLng.getLatitude()))));
        return new double[] {(latLng.getLongitude() + 180) / 360, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }

    private static LatLng unproject(double x, double y) {
        return new LatLng(Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2), x * 360 - 180);
    }

    private PointF pixelFor(LatLng latLng) {
        double[] point = project(latLng), center = project(target);
        return new PointF((float) ((point[0] - center[0]) * worldSize() + getWidth() / 2.0),
            (float) ((point[1] - center[1]) * worldSize() + getHeight() / 2.0));
    }

    private LatLng latLngFor(PointF pixel) {
        double[] center = project(target);
        return unproject(center[0] + (pixel.x - getWidth() / 2.0) / worldSize(), center[1] + (pixel.y - getHeight() / 2.0) / worldSize());
    }

    /** The camera that shows [bounds] whole inside the view less [insets] (left, top, right, bottom). */
    private CameraPosition cameraFor(LatLngBounds bounds, int[] insets) {
        double[] northWest = project(bounds.getNorthWest()), southEast = project(bounds.getSouthEast());
        double width = Math.max(1, getWidth() - insets[0] - insets[2]), height = Math.max(1, getHeight() - insets[1] - insets[3]);
        double scale = Math.min(width / (southEast[0] - northWest[0]), height / (southEast[1] - northWest[1]));
        double fitZoom = Math.max(0, Math.min(MAX_ZOOM, Math.log(scale / (512 * pixelRatio)) / Math.log(2)));
        double size = 512 * Math.pow(2, fitZoom) * pixelRatio;
        LatLng center = unproject((northWest[0] + southEast[0]) / 2 - (insets[0] - insets[2]) / 2.0 / size,
            (northWest[1] + southEast[1]) / 2 - (insets[1] - insets[3]) / 2.0 / size);
        return new CameraPosition.Builder().target(center).zoom(fitZoom).bearing(0).tilt(0).build();
    }

    public interface OnCameraDidChangeListener {
        void onCameraDidChange(boolean animated);
    }

    public interface OnDidFinishLoadingStyleListener {
        void onDidFinishLoadingStyle();
    }
}
