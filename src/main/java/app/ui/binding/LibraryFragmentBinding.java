/*
 * Binds a fragment layout whose ConstraintLayout root holds a card, a RecyclerView, a SearchView
 * and a bold text view, keeping each in a final field after one lookup. Either inflate overload
 * creates the hierarchy and then calls bind, and bind can also be called on a root that is already
 * inflated. bind checks the four ids in order and stops at the first one that finds nothing, so
 * the views after it are not looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class LibraryFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialCardView mcvLibrary;

    public final RecyclerView rvLibrary;

    public final SearchView svLibrary;

    public final PCDLTextViewBold tvLibraryNoMessage;

    public LibraryFragmentBinding(ConstraintLayout rootView, MaterialCardView mcvLibrary,
            RecyclerView rvLibrary, SearchView svLibrary, PCDLTextViewBold tvLibraryNoMessage) {
        this.rootView = rootView;
        this.mcvLibrary = mcvLibrary;
        this.rvLibrary = rvLibrary;
        this.svLibrary = svLibrary;
        this.tvLibraryNoMessage = tvLibraryNoMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LibraryFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LibraryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.fragment_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout; any other type fails the final cast with
     * ClassCastException, and only after all four lookups have succeeded.
     */
    public static LibraryFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.mcv_library;
            // A view that exists under this id but has another class fails the cast with
            // ClassCastException instead of reaching the missing-view message.
            MaterialCardView mcvLibrary = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (mcvLibrary == null) {
                break missingId;
            }

            id = ViewIds.rv_library;
            RecyclerView rvLibrary = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvLibrary == null) {
                break missingId;
            }

            id = ViewIds.sv_library;
            SearchView svLibrary = (SearchView) ViewBindings.findChildViewById(rootView, id);
            if (svLibrary == null) {
                break missingId;
            }

            id = ViewIds.tv_library_no_message;
            PCDLTextViewBold tvLibraryNoMessage = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvLibraryNoMessage == null) {
                break missingId;
            }

            return new LibraryFragmentBinding((ConstraintLayout) rootView, mcvLibrary, rvLibrary,
                    svLibrary, tvLibraryNoMessage);
        }
        // Example: if only tv_library_no_message is absent, the first three lookups pass, id holds
        // that view's id, and getResourceName turns it into a package:id/tv_library_no_message
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
