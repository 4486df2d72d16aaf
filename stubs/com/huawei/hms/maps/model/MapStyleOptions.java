// Stand-in for the map SDK's MapStyleOptions: a map style from the JSON of a raw resource. No
// renderer applies it here, so only the resource's presence is checked.
package com.huawei.hms.maps.model;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

public final class MapStyleOptions {
    private MapStyleOptions() {
    }

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        try (InputStream input = context.getResources().openRawResource(resourceId)) {
            return new MapStyleOptions();
        } catch (IOException e) {
            throw new Resources.NotFoundException("Failed to read resource " + resourceId + ": " + e);
        }
    }
}
