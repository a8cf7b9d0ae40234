/*
 * Collects the nine required views of activity_special_player: a frame and a SurfaceView, a
 * controls container holding a play/pause button and a seek bar, two seek-bar text views, a
 * toolbar and a title. bind checks them one by one under rootView and builds the binding only when
 * every lookup succeeds. Otherwise it throws NullPointerException with the missing resource's
 * name. The two inflate overloads differ only in whether a parent supplies layout params and
 * receives the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class SpecialPlayerBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    /**
     * Bound from flSpecialSurfaceView, separately from specialSurfaceView below. Both IDs are
     * required and each is looked up on its own under the root.
     */
    public final FrameLayout flSpecialSurfaceView;
    public final LinearLayout llPlayerControls;
    public final ExtendedFloatingActionButton playPauseBtnPA;
    public final AppCompatSeekBar seekBarPA;
    /**
     * This is the video surface.
     */
    public final SurfaceView specialSurfaceView;
    public final Toolbar toolbarFeaturedVideo;
    public final PCDLTextViewBold tvFeaturedVideoTitle;
    /**
     * tvSeekBarEnd is looked up before tvSeekBarStart, so when both are absent the error names
     * tvSeekBarEnd.
     */
    public final PCDLTextView tvSeekBarEnd;
    public final PCDLTextView tvSeekBarStart;

    public SpecialPlayerBinding(ConstraintLayout rootView,
            FrameLayout flSpecialSurfaceView, LinearLayout llPlayerControls,
            ExtendedFloatingActionButton playPauseBtnPA, AppCompatSeekBar seekBarPA,
            SurfaceView specialSurfaceView, Toolbar toolbarFeaturedVideo,
            PCDLTextViewBold tvFeaturedVideoTitle, PCDLTextView tvSeekBarEnd,
            PCDLTextView tvSeekBarStart) {
        this.rootView = rootView;
        this.flSpecialSurfaceView = flSpecialSurfaceView;
        this.llPlayerControls = llPlayerControls;
        this.playPauseBtnPA = playPauseBtnPA;
        this.seekBarPA = seekBarPA;
        this.specialSurfaceView = specialSurfaceView;
        this.toolbarFeaturedVideo = toolbarFeaturedVideo;
        this.tvFeaturedVideoTitle = tvFeaturedVideoTitle;
        this.tvSeekBarEnd = tvSeekBarEnd;
        this.tvSeekBarStart = tvSeekBarStart;
    }

    /**
     * The nine lookups run in declaration order, flSpecialSurfaceView first and tvSeekBarStart
     * last. The first null breaks out of missingId, and id keeps that view's constant. For
     * example, a layout lacking only seekBarPA passes three lookups and then throws naming
     * seekBarPA; the remaining five IDs are never searched.
     */
    public static SpecialPlayerBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.flSpecialSurfaceView;
            FrameLayout flSpecialSurfaceView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flSpecialSurfaceView == null) {
                break missingId;
            }

            id = ViewIds.llPlayerControls;
            LinearLayout llPlayerControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPlayerControls == null) {
                break missingId;
            }

            id = ViewIds.playPauseBtnPA;
            // The cast throws ClassCastException if the view with this ID is not an
            // ExtendedFloatingActionButton. Changing the widget type in the layout therefore
            // requires changing this field's type too.
            ExtendedFloatingActionButton playPauseBtnPA = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (playPauseBtnPA == null) {
                break missingId;
            }

            id = ViewIds.seekBarPA;
            AppCompatSeekBar seekBarPA = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBarPA == null) {
                break missingId;
            }

            id = ViewIds.specialSurfaceView;
            SurfaceView specialSurfaceView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
            if (specialSurfaceView == null) {
                break missingId;
            }

            id = ViewIds.toolbar_featured_video;
            Toolbar toolbarFeaturedVideo = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarFeaturedVideo == null) {
                break missingId;
            }

            id = ViewIds.tv_featured_video_title;
            PCDLTextViewBold tvFeaturedVideoTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvFeaturedVideoTitle == null) {
                break missingId;
            }

            id = ViewIds.tvSeekBarEnd;
            PCDLTextView tvSeekBarEnd = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSeekBarEnd == null) {
                break missingId;
            }

            id = ViewIds.tvSeekBarStart;
            PCDLTextView tvSeekBarStart = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSeekBarStart == null) {
                break missingId;
            }

            return new SpecialPlayerBinding((ConstraintLayout) rootView, flSpecialSurfaceView,
                    llPlayerControls, playPauseBtnPA, seekBarPA, specialSurfaceView,
                    toolbarFeaturedVideo, tvFeaturedVideoTitle, tvSeekBarEnd, tvSeekBarStart);
        }
        // getResourceName turns the numeric ID into its resource name so the message is readable.
        // The name comes from rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SpecialPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to inflate and calling addView separately keeps parent's layout params on the
     * root while letting the caller choose whether to attach.
     */
    public static SpecialPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.activity_special_player, parent, false);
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
