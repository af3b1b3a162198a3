// Stand-in for the GeoJSON source of the served Mapbox Maps SDK 9.2.1 (native in the SDK; see maps/MapView.java):
// it holds the features it is given, which no renderer draws.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import java.util.ArrayList;
import java.util.List;

public class GeoJsonSource extends Source {
    private List<Feature> features = new ArrayList<>();

    public GeoJsonSource(String id, GeoJsonOptions options) {
        super(id);
    }

    public void setGeoJson(FeatureCollection collection) {
        features = collection.features() == null ? new ArrayList<>() : new ArrayList<>(collection.features());
    }

    /** The features the source holds; this stand-in evaluates no [filter]. */
    public List<Feature> querySourceFeatures(Expression filter) {
        return new ArrayList<>(features);
    }
}
