/*
 * Binds the video player screen: a ConstraintLayout root holding the player view, a subtitle view,
 * custom control buttons, loading indicator, message detail text, translation and playlist lists,
 * and a row of labelled action views. Both inflate overloads end in bind, which casts the root
 * once and resolves twenty-eight children by id through findRequiredView. Any absent id aborts
 * binding with an exception naming it, so each public field is set when the binding comes from
 * bind. The class keeps references only; it does not configure or listen to the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

/**
 * View binding for the activity_video_player layout.
 */
public final class VideoPlayerBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes this same object as constraintLayoutRoot as well.
     */
    private final ConstraintLayout rootView;
    
    // Views of the layout
    public final ConstraintLayout constraintLayoutRoot;
    /**
     * The subtitle view and the player view further down come from the media3 UI library; this
     * class only holds them, and any wiring between them happens elsewhere.
     */
    public final SubtitleView customSubtitleView;
    public final ImageButton ibMuteNewControls;
    public final ImageButton ibOrientationNewControls;
    public final ImageButton ibPlayPauseNewControls;
    public final ImageButton ibRefreshNewControls;
    public final LinearLayout llDocumentaryTranslations;
    public final LinearLayout llMessageDetails;
    public final LinearLayout llPcdlTvControls;
    public final LinearLayout llWordFestActionBar;
    /**
     * A plain ProgressBar found by the id loading; whether it shows is left to the caller.
     */
    public final ProgressBar loading;
    public final NestedScrollView nsvMessageDetails;
    public final RecyclerView rvAllDocumentaryTranslations;
    public final RecyclerView rvAllWordFestPlaylists;
    /**
     * Typed as View because bind only needs it to exist, so any view class under this id passes
     * the cast.
     */
    public final View space;
    public final Toolbar toolbarVideoPlayerActivity;
    public final PCDLTextViewBold tvAvailableSubtitles;
    public final PCDLTextView tvMessageDesc;
    public final PCDLTextView tvMessageInfo;
    public final PCDLTextViewBold tvMessageName;
    public final PCDLTextView tvOtherTranslations;
    public final PCDLTextView tvTitle;
    public final PCDLTextView tvWordFest2023Avatar;
    public final PCDLTextViewBold tvWordFest2023CatchUp;
    public final PCDLTextView tvWordFest2023Quiz;
    public final PCDLTextView tvWordFest2023RecordTestimony;
    public final PCDLTextView tvWordFest2023ShareTestimony;
    public final PCDLTextViewBold tvWordFest2023StudyGuide;
    /**
     * A media3 PlayerView; a view of another class under this id makes bind throw
     * ClassCastException.
     */
    public final PlayerView vvExoPlayerView;

    public VideoPlayerBinding(
            ConstraintLayout rootView,
            ConstraintLayout constraintLayoutRoot,
            SubtitleView customSubtitleView,
            ImageButton ibMuteNewControls,
            ImageButton ibOrientationNewControls,
            ImageButton ibPlayPauseNewControls,
            ImageButton ibRefreshNewControls,
            LinearLayout llDocumentaryTranslations,
            LinearLayout llMessageDetails,
            LinearLayout llPcdlTvControls,
            LinearLayout llWordFestActionBar,
            ProgressBar loading,
            NestedScrollView nsvMessageDetails,
            RecyclerView rvAllDocumentaryTranslations,
            RecyclerView rvAllWordFestPlaylists,
            View space,
            Toolbar toolbarVideoPlayerActivity,
            PCDLTextViewBold tvAvailableSubtitles,
            PCDLTextView tvMessageDesc,
            PCDLTextView tvMessageInfo,
            PCDLTextViewBold tvMessageName,
            PCDLTextView tvOtherTranslations,
            PCDLTextView tvTitle,
            PCDLTextView tvWordFest2023Avatar,
            PCDLTextViewBold tvWordFest2023CatchUp,
            PCDLTextView tvWordFest2023Quiz,
            PCDLTextView tvWordFest2023RecordTestimony,
            PCDLTextView tvWordFest2023ShareTestimony,
            PCDLTextViewBold tvWordFest2023StudyGuide,
            PlayerView vvExoPlayerView) {
        // Only assigns references; the constructor does no lookups or null checks of its own.
        this.rootView = rootView;
        this.constraintLayoutRoot = constraintLayoutRoot;
        this.customSubtitleView = customSubtitleView;
        this.ibMuteNewControls = ibMuteNewControls;
        this.ibOrientationNewControls = ibOrientationNewControls;
        this.ibPlayPauseNewControls = ibPlayPauseNewControls;
        this.ibRefreshNewControls = ibRefreshNewControls;
        this.llDocumentaryTranslations = llDocumentaryTranslations;
        this.llMessageDetails = llMessageDetails;
        this.llPcdlTvControls = llPcdlTvControls;
        this.llWordFestActionBar = llWordFestActionBar;
        this.loading = loading;
        this.nsvMessageDetails = nsvMessageDetails;
        this.rvAllDocumentaryTranslations = rvAllDocumentaryTranslations;
        this.rvAllWordFestPlaylists = rvAllWordFestPlaylists;
        this.space = space;
        this.toolbarVideoPlayerActivity = toolbarVideoPlayerActivity;
        this.tvAvailableSubtitles = tvAvailableSubtitles;
        this.tvMessageDesc = tvMessageDesc;
        this.tvMessageInfo = tvMessageInfo;
        this.tvMessageName = tvMessageName;
        this.tvOtherTranslations = tvOtherTranslations;
        this.tvTitle = tvTitle;
        this.tvWordFest2023Avatar = tvWordFest2023Avatar;
        this.tvWordFest2023CatchUp = tvWordFest2023CatchUp;
        this.tvWordFest2023Quiz = tvWordFest2023Quiz;
        this.tvWordFest2023RecordTestimony = tvWordFest2023RecordTestimony;
        this.tvWordFest2023ShareTestimony = tvWordFest2023ShareTestimony;
        this.tvWordFest2023StudyGuide = tvWordFest2023StudyGuide;
        this.vvExoPlayerView = vvExoPlayerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the layout in one step
     */
    public static VideoPlayerBinding inflate(LayoutInflater inflater) {
        // A null parent with false gives a detached root with no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate with parent ViewGroup
     */
    public static VideoPlayerBinding inflate(
            LayoutInflater inflater, 
            ViewGroup parent, 
            boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root; the parent, if
        // any, only provides layout params.
        var view = inflater.inflate(LayoutResources.activity_video_player, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or addView fails on it.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind an existing view; the root itself is the constraint layout root
     */
    public static VideoPlayerBinding bind(View view) {
        // A root of another class throws ClassCastException here, before any child is looked up.
        var constraintLayoutRoot = (ConstraintLayout) view;
        
        // Views are looked up in order; the first missing one fails the binding
        return new VideoPlayerBinding(
                constraintLayoutRoot,
                constraintLayoutRoot,
                findRequiredView(view, ViewIds.customSubtitleView),
                findRequiredView(view, ViewIds.ib_mute_new_controls),
                findRequiredView(view, ViewIds.ib_orientation_new_controls),
                findRequiredView(view, ViewIds.ib_play_pause_new_controls),
                findRequiredView(view, ViewIds.ib_refresh_new_controls),
                findRequiredView(view, ViewIds.ll_documentary_translations),
                findRequiredView(view, ViewIds.ll_message_details),
                findRequiredView(view, ViewIds.ll_pcdl_tv_controls),
                findRequiredView(view, ViewIds.ll_word_fest_action_bar),
                findRequiredView(view, ViewIds.loading),
                findRequiredView(view, ViewIds.nsv_message_details),
                findRequiredView(view, ViewIds.rv_all_documentary_translations),
                findRequiredView(view, ViewIds.rv_all_word_fest_playlists),
                findRequiredView(view, ViewIds.space),
                findRequiredView(view, ViewIds.toolbar_video_player_activity),
                findRequiredView(view, ViewIds.tv_available_subtitles),
                findRequiredView(view, ViewIds.tv_message_desc),
                findRequiredView(view, ViewIds.tv_message_info),
                findRequiredView(view, ViewIds.tv_message_name),
                findRequiredView(view, ViewIds.tv_other_translations),
                findRequiredView(view, ViewIds.tv_title),
                findRequiredView(view, ViewIds.tv_word_fest_2023_avatar),
                findRequiredView(view, ViewIds.tv_word_fest_2023_catch_up),
                findRequiredView(view, ViewIds.tv_word_fest_2023_quiz),
                findRequiredView(view, ViewIds.tv_word_fest_2023_record_testimony),
                findRequiredView(view, ViewIds.tv_word_fest_2023_share_testimony),
                findRequiredView(view, ViewIds.tv_word_fest_2023_study_guide),
                findRequiredView(view, ViewIds.vv_exoPlayerView)
        );
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T findRequiredView(View rootView, int id) {
        // Searches below the given root; the root itself is not a child, which is why bind assigns
        // constraintLayoutRoot directly instead of looking it up.
        var view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName converts the int id into its resource name for the message, making a
            // missing view identifiable in the stack trace.
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }
        // The cast is unchecked inside this method; the real type check happens where bind hands
        // the value to the typed constructor parameter.
        return (T) view;
    }
}
