package helpers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** Layout inflater of a parent view's context. */
public final class StringUtils {

    private StringUtils() {
    }

    /** Checks the parent, then gives the inflater of its context. */
    public static LayoutInflater inflaterFor(ViewGroup parent, String parentName) {
        return util.StringUtils.layoutInflater(parent, parentName);
    }
}
