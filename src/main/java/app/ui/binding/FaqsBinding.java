/*
 * Holds typed references to the views of the activity_faqs layout so callers don't have to look
 * them up again. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves six required children by ID and throws a NullPointerException naming the first ID it
 * cannot find. The fields are final and set once in the constructor, so a binding stays tied to
 * the single view tree it was built from, and getRoot hands that tree back for use as the screen's
 * content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class FaqsBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final MaterialCardView mcvFaqs;
    public final RecyclerView rvFaqs;
    public final SearchView svFaqs;
    public final Toolbar toolbarFaqActivity;
    public final PCDLTextViewBold tvFaqsNoFaq;
    public final PCDLTextViewBold tvFaqsTitle;

    public FaqsBinding(ConstraintLayout rootView,
            MaterialCardView mcvFaqs, RecyclerView rvFaqs, SearchView svFaqs,
            Toolbar toolbarFaqActivity, PCDLTextViewBold tvFaqsNoFaq,
            PCDLTextViewBold tvFaqsTitle) {
        this.rootView = rootView;
        this.mcvFaqs = mcvFaqs;
        this.rvFaqs = rvFaqs;
        this.svFaqs = svFaqs;
        this.toolbarFaqActivity = toolbarFaqActivity;
        this.tvFaqsNoFaq = tvFaqsNoFaq;
        this.tvFaqsTitle = tvFaqsTitle;
    }

    /**
     * Looks up the children in a fixed order. Each break leaves the labelled block with id still
     * holding the ID that failed, and the code after the block turns that ID into the message. For
     * example, if mcv_faqs and rv_faqs resolve but sv_faqs does not, the exception names sv_faqs
     * and the last three IDs are never looked up.
     */
    public static FaqsBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.mcv_faqs;
            MaterialCardView mcvFaqs = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (mcvFaqs == null) {
                break missingId;
            }

            id = ViewIds.rv_faqs;
            RecyclerView rvFaqs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvFaqs == null) {
                break missingId;
            }

            id = ViewIds.sv_faqs;
            SearchView svFaqs = (SearchView) ViewBindings.findChildViewById(rootView, id);
            if (svFaqs == null) {
                break missingId;
            }

            id = ViewIds.toolbar_faq_activity;
            Toolbar toolbarFaqActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarFaqActivity == null) {
                break missingId;
            }

            id = ViewIds.tv_faqs_no_faq;
            PCDLTextViewBold tvFaqsNoFaq = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvFaqsNoFaq == null) {
                break missingId;
            }

            id = ViewIds.tv_faqs_title;
            PCDLTextViewBold tvFaqsTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvFaqsTitle == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root passed in is not a ConstraintLayout.
            return new FaqsBinding((ConstraintLayout) rootView, mcvFaqs, rvFaqs, svFaqs,
                    toolbarFaqActivity, tvFaqsNoFaq, tvFaqsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FaqsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so its layout params come from
     * parent, and it is then added by hand. Because addView is called on parent, parent must be
     * non-null whenever attachToParent is true.
     */
    public static FaqsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.activity_faqs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
