package helpers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

/**
 * Small helpers the payment screens share: inflating a dialog's layout into the dialog, and
 * reading a trimmed range of the text typed in a field (end is the last index, plus added to it).
 */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** Inflates the layout and makes it the dialog's view. */
    public static View inflateDialogView(LayoutInflater inflater, int layout, ViewGroup root, AlertDialog dialog, boolean attachToRoot) {
        return ActivityUtils.inflateDialogView(inflater, layout, root, dialog, attachToRoot);
    }

    public static boolean isRangeEmpty(int end, int plus, String text, int start) {
        return text.subSequence(start, end + plus).length() == 0;
    }

    public static String rangeToString(int end, int plus, String text, int start) {
        return text.subSequence(start, end + plus).toString();
    }

    public static boolean isTrimmedRangeEmpty(int end, int plus, String text, int start) {
        return isRangeEmpty(end, plus, text, start);
    }

    public static String trimmedRange(int end, int plus, String text, int start) {
        return rangeToString(end, plus, text, start);
    }
}
