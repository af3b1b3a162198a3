// Stand-in for the symbol layer of the served Mapbox Maps SDK 9.2.1 (native in the SDK; see Layer.java).
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

public class SymbolLayer extends Layer {
    private Expression filter;

    public SymbolLayer(String layerId, String sourceId) {
        super(layerId);
    }

    public void setFilter(Expression filter) {
        this.filter = filter;
    }

    public Expression getFilter() {
        return filter;
    }
}
