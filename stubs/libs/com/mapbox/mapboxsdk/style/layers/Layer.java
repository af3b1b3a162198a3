// Stand-in for the layer base class of the served Mapbox Maps SDK 9.2.1, whose peer lives in the SDK's native
// renderer library (see maps/MapView.java, which keeps a style's layers): a layer is its id and its properties,
// which no renderer draws.
package com.mapbox.mapboxsdk.style.layers;

import java.util.HashMap;
import java.util.Map;

public abstract class Layer {
    private final String id;
    private final Map<String, PropertyValue<?>> properties = new HashMap<>();

    protected Layer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) properties.put(value.name, value);
    }

    public void setDetached() {
    }
}
