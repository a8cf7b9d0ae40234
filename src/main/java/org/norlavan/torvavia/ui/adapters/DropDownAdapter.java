package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import app.model.GroupInfo;
import app.model.ZoneItem;

/**
 * Suggestions for the zone and group search boxes: one row per item, showing its name. Picking
 * a row puts that name in the box, which is what the screen then looks the item up by.
 */
public final class DropDownAdapter extends ArrayAdapter<String> {

    public DropDownAdapter(Context context, int layoutId, int textViewId, List<?> items) {
        super(context, layoutId, textViewId, namesOf(items));
    }

    private static List<String> namesOf(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof ZoneItem) {
                names.add(((ZoneItem) item).getZone_name());
            } else if (item instanceof GroupInfo) {
                names.add(((GroupInfo) item).getGroup_name());
            } else {
                names.add(String.valueOf(item));
            }
        }
        return names;
    }
}
