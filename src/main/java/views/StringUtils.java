package views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import java.util.Objects;

/** Layout inflater of a parent view's context. */
public final class StringUtils {

    private StringUtils() {
    }

    /** Checks the parent, then gives the inflater of its context. */
    public static LayoutInflater inflaterFor(ViewGroup parent, String parentName) {
        Objects.requireNonNull(parent, parentName);
        return LayoutInflater.from(parent.getContext());
    }
}
