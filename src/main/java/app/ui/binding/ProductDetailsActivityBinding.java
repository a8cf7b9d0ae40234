/*
 * Binds the product details screen: a ConstraintLayout root with 25 required child views. They
 * include seven custom material buttons, two images, three linear layouts, two progress bars, two
 * RecyclerViews, a scroll view, a toolbar and text views. The inflate overloads create that tree
 * and pass its root to bind, which resolves every child by id in a fixed order. The binding is
 * built only once all 25 are found; a missing id stops the chain at that point and becomes a
 * NullPointerException that names it. The binding holds no state beyond these final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLMaterialButton;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ProductDetailsActivityBinding implements ViewBinding {
    /**
     * Root passed to bind and returned unchanged by getRoot; every field below was found under it.
     */
    private final ConstraintLayout rootView;

    /**
     * Seven fields share the PCDLMaterialButton type, so the compiler cannot catch a swap among
     * them; their order here, in the constructor and in bind's constructor call must stay aligned.
     */
    public final PCDLMaterialButton btnAddToWatchList;

    public final PCDLMaterialButton btnGift;

    public final PCDLMaterialButton btnListenToProduct;

    public final PCDLMaterialButton btnPurchase;

    public final PCDLMaterialButton btnShare;

    public final PCDLMaterialButton btnWatchProduct;

    public final PCDLMaterialButton btnWatchTrailer;

    public final ImageView ivBackgroundImage;

    public final ImageView ivProductImage;

    public final LinearLayout llActionButtons;

    public final LinearLayout llActionButtonsTwo;

    public final LinearLayout llPlayButtons;

    /**
     * Typed as plain View, so whatever class the layout uses for this id is accepted without a
     * cast.
     */
    public final View opacityFilter;

    public final ProgressBar pbSeasons;

    public final ProgressBar pbTags;

    public final RelativeLayout rlHeaderImage;

    public final RecyclerView rvTags;

    public final RecyclerView rvVolumes;

    /**
     * Filled from the view with id seer_bit_web_view_wallet; the field name and the id name
     * differ, so a search for one will not turn up the other.
     */
    public final FrameLayout zalroVelWebViewWallet;

    public final NestedScrollView svProductDetails;

    public final Toolbar toolbarProductDetailsActivity;

    public final PCDLTextView tvProductDesc;

    public final PCDLTextViewBold tvProductDetailsTitle;

    public final PCDLTextViewBold tvProductName;

    public final PCDLTextViewBold tvTags;

    /**
     * Stores the references without any null check; only bind verifies that each view is present,
     * so a direct caller must supply non-null views itself.
     */
    public ProductDetailsActivityBinding(ConstraintLayout rootView,
            PCDLMaterialButton btnAddToWatchList, PCDLMaterialButton btnGift,
            PCDLMaterialButton btnListenToProduct, PCDLMaterialButton btnPurchase,
            PCDLMaterialButton btnShare, PCDLMaterialButton btnWatchProduct,
            PCDLMaterialButton btnWatchTrailer, ImageView ivBackgroundImage, ImageView ivProductImage,
            LinearLayout llActionButtons, LinearLayout llActionButtonsTwo, LinearLayout llPlayButtons,
            View opacityFilter, ProgressBar pbSeasons, ProgressBar pbTags,
            RelativeLayout rlHeaderImage, RecyclerView rvTags, RecyclerView rvVolumes,
            FrameLayout zalroVelWebViewWallet, NestedScrollView svProductDetails,
            Toolbar toolbarProductDetailsActivity, PCDLTextView tvProductDesc,
            PCDLTextViewBold tvProductDetailsTitle, PCDLTextViewBold tvProductName,
            PCDLTextViewBold tvTags) {
        this.rootView = rootView;
        this.btnAddToWatchList = btnAddToWatchList;
        this.btnGift = btnGift;
        this.btnListenToProduct = btnListenToProduct;
        this.btnPurchase = btnPurchase;
        this.btnShare = btnShare;
        this.btnWatchProduct = btnWatchProduct;
        this.btnWatchTrailer = btnWatchTrailer;
        this.ivBackgroundImage = ivBackgroundImage;
        this.ivProductImage = ivProductImage;
        this.llActionButtons = llActionButtons;
        this.llActionButtonsTwo = llActionButtonsTwo;
        this.llPlayButtons = llPlayButtons;
        this.opacityFilter = opacityFilter;
        this.pbSeasons = pbSeasons;
        this.pbTags = pbTags;
        this.rlHeaderImage = rlHeaderImage;
        this.rvTags = rvTags;
        this.rvVolumes = rvVolumes;
        this.zalroVelWebViewWallet = zalroVelWebViewWallet;
        this.svProductDetails = svProductDetails;
        this.toolbarProductDetailsActivity = toolbarProductDetailsActivity;
        this.tvProductDesc = tvProductDesc;
        this.tvProductDetailsTitle = tvProductDetailsTitle;
        this.tvProductName = tvProductName;
        this.tvTags = tvTags;
    }

    /**
     * Returns the same root that was given to bind, typed as ConstraintLayout through a covariant
     * override of ViewBinding.getRoot.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent; the result is never attached, and callers place
     * getRoot() into a window or container themselves.
     */
    public static ProductDetailsActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductDetailsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root rather than parent, which
        // is what bind expects; parent, when given, still supplies the layout params.
        View root = inflater.inflate(LayoutResources.activity_product_details, parent, false);
        // Attaching needs a non-null parent; a null parent here throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductDetailsActivityBinding bind(View rootView) {
        // id is set just before each lookup, so when a break leaves the block it still holds the
        // id that found nothing; the compiler accepts the later read because no break can happen
        // before the first assignment.
        int id;
        // The label and the String below share the name missingId, which Java allows because
        // labels live in a separate namespace.
        missingId: {
            id = ViewIds.btn_add_to_watch_list;
            // findChildViewById returns null when nothing under rootView has this id, which takes
            // the break; a view of the wrong class throws ClassCastException on this cast instead.
            PCDLMaterialButton btnAddToWatchList = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnAddToWatchList == null) {
                break missingId;
            }

            id = ViewIds.btn_gift;
            PCDLMaterialButton btnGift = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnGift == null) {
                break missingId;
            }

            id = ViewIds.btn_listen_to_product;
            PCDLMaterialButton btnListenToProduct = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnListenToProduct == null) {
                break missingId;
            }

            id = ViewIds.btn_purchase;
            PCDLMaterialButton btnPurchase = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPurchase == null) {
                break missingId;
            }

            id = ViewIds.btn_share;
            PCDLMaterialButton btnShare = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = ViewIds.btn_watch_product;
            PCDLMaterialButton btnWatchProduct = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnWatchProduct == null) {
                break missingId;
            }

            id = ViewIds.btn_watch_trailer;
            PCDLMaterialButton btnWatchTrailer = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnWatchTrailer == null) {
                break missingId;
            }

            // Lookups run in field order, so when several views are absent the error names only
            // the earliest of them in this sequence.
            id = ViewIds.iv_background_image;
            ImageView ivBackgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBackgroundImage == null) {
                break missingId;
            }

            id = ViewIds.iv_product_image;
            ImageView ivProductImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProductImage == null) {
                break missingId;
            }

            id = ViewIds.ll_action_buttons;
            LinearLayout llActionButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llActionButtons == null) {
                break missingId;
            }

            id = ViewIds.ll_action_buttons_two;
            LinearLayout llActionButtonsTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llActionButtonsTwo == null) {
                break missingId;
            }

            id = ViewIds.ll_play_buttons;
            LinearLayout llPlayButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPlayButtons == null) {
                break missingId;
            }

            id = ViewIds.opacityFilter;
            // No cast here, so only a missing view can fail this step.
            View opacityFilter = ViewBindings.findChildViewById(rootView, id);
            if (opacityFilter == null) {
                break missingId;
            }

            id = ViewIds.pb_seasons;
            ProgressBar pbSeasons = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbSeasons == null) {
                break missingId;
            }

            id = ViewIds.pb_tags;
            ProgressBar pbTags = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbTags == null) {
                break missingId;
            }

            id = ViewIds.rl_header_image;
            RelativeLayout rlHeaderImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlHeaderImage == null) {
                break missingId;
            }

            id = ViewIds.rv_tags;
            RecyclerView rvTags = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTags == null) {
                break missingId;
            }

            id = ViewIds.rv_volumes;
            RecyclerView rvVolumes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvVolumes == null) {
                break missingId;
            }

            id = ViewIds.seer_bit_web_view_wallet;
            FrameLayout zalroVelWebViewWallet = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (zalroVelWebViewWallet == null) {
                break missingId;
            }

            id = ViewIds.sv_product_details;
            NestedScrollView svProductDetails = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (svProductDetails == null) {
                break missingId;
            }

            id = ViewIds.toolbar_product_details_activity;
            Toolbar toolbarProductDetailsActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarProductDetailsActivity == null) {
                break missingId;
            }

            id = ViewIds.tv_product_desc;
            PCDLTextView tvProductDesc = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProductDesc == null) {
                break missingId;
            }

            id = ViewIds.tv_product_details_title;
            PCDLTextViewBold tvProductDetailsTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvProductDetailsTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_product_name;
            PCDLTextViewBold tvProductName = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = ViewIds.tv_tags;
            PCDLTextViewBold tvTags = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvTags == null) {
                break missingId;
            }

            // Arguments are positional, and same-typed groups such as the seven buttons, two
            // ImageViews, three LinearLayouts, two ProgressBars, two RecyclerViews and three bold
            // text views would compile in any order, so each must line up with the constructor.
            // The root cast throws ClassCastException for a non-ConstraintLayout root, and only
            // after every lookup has succeeded.
            return new ProductDetailsActivityBinding((ConstraintLayout) rootView, btnAddToWatchList,
                    btnGift, btnListenToProduct, btnPurchase, btnShare, btnWatchProduct,
                    btnWatchTrailer, ivBackgroundImage, ivProductImage, llActionButtons,
                    llActionButtonsTwo, llPlayButtons, opacityFilter, pbSeasons, pbTags,
                    rlHeaderImage, rvTags, rvVolumes, zalroVelWebViewWallet, svProductDetails,
                    toolbarProductDetailsActivity, tvProductDesc, tvProductDetailsTitle,
                    tvProductName, tvTags);
        }
        // Reached only through a break; getResourceName returns a package:type/entry string, so a
        // missing btn_share yields a message ending in its package-qualified id/btn_share name.
        // Views after the missing one were never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
