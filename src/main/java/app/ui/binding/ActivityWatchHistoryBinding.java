/*
 * Holds references to fifteen child views of one inflated layout and its ConstraintLayout root:
 * three ProgressBars, three RecyclerViews, a ScrollView, a Toolbar and seven text views. Three
 * sets of views share a name stem, each set with a ProgressBar, a RecyclerView, a bold header and
 * a plain no-message view. Both inflate overloads end in bind, which resolves every child by id.
 * bind builds the binding only when all fifteen are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ActivityWatchHistoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The three ProgressBars share one type, as do the three RecyclerViews. Only the argument
     * order in bind and the constructor ties each one to the right id.
     */
    public final ProgressBar pbEverydaySolutions;

    public final ProgressBar pbMessages;

    public final ProgressBar pbPcdl4kids;

    public final RecyclerView rvEverydaySolutions;

    public final RecyclerView rvMessages;

    public final RecyclerView rvPcdl4kids;

    public final ScrollView svProducts;

    public final Toolbar toolbarWatchHistoryActivity;

    /**
     * Each stem has a bold header and a plain PCDLTextView no-message view. tvHistoryTitle is the
     * one bold text view with no matching no-message partner.
     */
    public final PCDLTextViewBold tvEverydaySolutions;

    public final PCDLTextView tvEverydaySolutionsNoMessage;

    public final PCDLTextViewBold tvHistoryTitle;

    public final PCDLTextViewBold tvMessages;

    public final PCDLTextView tvMessagesNoMessage;

    public final PCDLTextViewBold tvPcdl4kids;

    public final PCDLTextView tvPcdl4kidsNoMessage;

    /**
     * Sixteen arguments: the root first, then every view in alphabetical order of its name.
     * Reordering same-typed parameters here without changing the call in bind would still compile.
     * Views would then land in the wrong fields.
     */
    public ActivityWatchHistoryBinding(ConstraintLayout rootView, ProgressBar pbEverydaySolutions,
            ProgressBar pbMessages, ProgressBar pbPcdl4kids, RecyclerView rvEverydaySolutions,
            RecyclerView rvMessages, RecyclerView rvPcdl4kids, ScrollView svProducts,
            Toolbar toolbarWatchHistoryActivity, PCDLTextViewBold tvEverydaySolutions,
            PCDLTextView tvEverydaySolutionsNoMessage, PCDLTextViewBold tvHistoryTitle,
            PCDLTextViewBold tvMessages, PCDLTextView tvMessagesNoMessage, PCDLTextViewBold tvPcdl4kids,
            PCDLTextView tvPcdl4kidsNoMessage) {
        this.rootView = rootView;
        this.pbEverydaySolutions = pbEverydaySolutions;
        this.pbMessages = pbMessages;
        this.pbPcdl4kids = pbPcdl4kids;
        this.rvEverydaySolutions = rvEverydaySolutions;
        this.rvMessages = rvMessages;
        this.rvPcdl4kids = rvPcdl4kids;
        this.svProducts = svProducts;
        this.toolbarWatchHistoryActivity = toolbarWatchHistoryActivity;
        this.tvEverydaySolutions = tvEverydaySolutions;
        this.tvEverydaySolutionsNoMessage = tvEverydaySolutionsNoMessage;
        this.tvHistoryTitle = tvHistoryTitle;
        this.tvMessages = tvMessages;
        this.tvMessagesNoMessage = tvMessagesNoMessage;
        this.tvPcdl4kids = tvPcdl4kids;
        this.tvPcdl4kidsNoMessage = tvPcdl4kidsNoMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters declared on the layout's root are dropped
     * until the view is added to a container.
     */
    public static ActivityWatchHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater is never asked to attach; parent only supplies layout parameters. Attaching
     * happens by hand afterwards, so attachToParent true needs a non-null parent.
     */
    public static ActivityWatchHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.activity_watch_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fifteen lookups run in the order of the ids' names, pb_everyday_solutions first and
     * tv_pcdl4kids_no_message last. The first null ends the block.
     */
    public static ActivityWatchHistoryBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Example: a layout holding every view except tv_messages and rv_pcdl4kids breaks at
        // rv_pcdl4kids, the sixth lookup. Only that id is reported, and tv_messages, the twelfth,
        // is never checked.
        missingId: {
            id = ViewIds.pb_everyday_solutions;
            ProgressBar pbEverydaySolutions = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbEverydaySolutions == null) {
                break missingId;
            }

            id = ViewIds.pb_messages;
            ProgressBar pbMessages = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbMessages == null) {
                break missingId;
            }

            id = ViewIds.pb_pcdl4kids;
            ProgressBar pbPcdl4kids = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbPcdl4kids == null) {
                break missingId;
            }

            id = ViewIds.rv_everyday_solutions;
            RecyclerView rvEverydaySolutions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvEverydaySolutions == null) {
                break missingId;
            }

            id = ViewIds.rv_messages;
            RecyclerView rvMessages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMessages == null) {
                break missingId;
            }

            id = ViewIds.rv_pcdl4kids;
            RecyclerView rvPcdl4kids = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPcdl4kids == null) {
                break missingId;
            }

            id = ViewIds.sv_products;
            ScrollView svProducts = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (svProducts == null) {
                break missingId;
            }

            id = ViewIds.toolbar_watch_history_activity;
            Toolbar toolbarWatchHistoryActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarWatchHistoryActivity == null) {
                break missingId;
            }

            id = ViewIds.tv_everyday_solutions;
            PCDLTextViewBold tvEverydaySolutions = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvEverydaySolutions == null) {
                break missingId;
            }

            id = ViewIds.tv_everyday_solutions_no_message;
            PCDLTextView tvEverydaySolutionsNoMessage = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEverydaySolutionsNoMessage == null) {
                break missingId;
            }

            id = ViewIds.tv_history_title;
            PCDLTextViewBold tvHistoryTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_messages;
            PCDLTextViewBold tvMessages = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvMessages == null) {
                break missingId;
            }

            id = ViewIds.tv_messages_no_message;
            PCDLTextView tvMessagesNoMessage = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMessagesNoMessage == null) {
                break missingId;
            }

            id = ViewIds.tv_pcdl4kids;
            PCDLTextViewBold tvPcdl4kids = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvPcdl4kids == null) {
                break missingId;
            }

            id = ViewIds.tv_pcdl4kids_no_message;
            PCDLTextView tvPcdl4kidsNoMessage = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPcdl4kidsNoMessage == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed. A root that is not a
            // ConstraintLayout, with every child present, fails here with ClassCastException
            // rather than the missing-view message.
            return new ActivityWatchHistoryBinding((ConstraintLayout) rootView, pbEverydaySolutions,
                    pbMessages, pbPcdl4kids, rvEverydaySolutions, rvMessages, rvPcdl4kids, svProducts,
                    toolbarWatchHistoryActivity, tvEverydaySolutions, tvEverydaySolutionsNoMessage,
                    tvHistoryTitle, tvMessages, tvMessagesNoMessage, tvPcdl4kids, tvPcdl4kidsNoMessage);
        }
        // getResourceName gives the package:id/name form. If the resources do not know the id, it
        // throws Resources.NotFoundException before the NullPointerException is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
