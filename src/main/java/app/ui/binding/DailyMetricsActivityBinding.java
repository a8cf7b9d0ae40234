/*
 * Binds the daily-metrics layout: a toolbar, a RecyclerView and two text views are found by ID
 * beneath the root and held in final fields. inflate builds the view tree, optionally attaches it
 * to a parent, then delegates to bind. bind checks the four IDs in a fixed order and throws
 * NullPointerException naming the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class DailyMetricsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDailyMetrics;

  @NonNull
  public final Toolbar toolbarDailyMetricsActivity;

  @NonNull
  public final PCDLTextViewBold tvCatchupTitle;

  @NonNull
  public final PCDLTextView tvKeepTrack;

  /**
   * The parameter order differs from the field order: toolbar first, root second, tvKeepTrack
   * before tvCatchupTitle. Any direct caller must follow this signature, as bind does.
   */
  public DailyMetricsActivityBinding(@NonNull Toolbar toolbarDailyMetricsActivity,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvDailyMetrics,
      @NonNull PCDLTextView tvKeepTrack, @NonNull PCDLTextViewBold tvCatchupTitle) {
    this.rootView = rootView;
    this.rvDailyMetrics = rvDailyMetrics;
    this.toolbarDailyMetricsActivity = toolbarDailyMetricsActivity;
    this.tvCatchupTitle = tvCatchupTitle;
    this.tvKeepTrack = tvKeepTrack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyMetricsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyMetricsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(LayoutResources.activity_daily_metrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyMetricsActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed lookup breaks out with id still set to that view's ID. For example, a layout
    // lacking only the toolbar reaches the throw with id equal to toolbar_daily_metrics_activity,
    // after rv_daily_metrics was found.
    missingId: {
      id = ViewIds.rv_daily_metrics;
      RecyclerView rvDailyMetrics = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyMetrics == null) {
        break missingId;
      }

      id = ViewIds.toolbar_daily_metrics_activity;
      // findChildViewById is generic, so a view with this ID that is not an appcompat Toolbar
      // gives ClassCastException here rather than the missing-view error.
      Toolbar toolbarDailyMetricsActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDailyMetricsActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_catchup_title;
      PCDLTextViewBold tvCatchupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchupTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_keep_track;
      PCDLTextView tvKeepTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepTrack == null) {
        break missingId;
      }

      return new DailyMetricsActivityBinding(toolbarDailyMetricsActivity,
          (ConstraintLayout) rootView, rvDailyMetrics, tvKeepTrack, tvCatchupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
