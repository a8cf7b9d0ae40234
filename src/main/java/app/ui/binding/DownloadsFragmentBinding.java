/*
 * Binds the downloads layout's Button, its RecyclerView and a bold text view to final fields of
 * this class. inflate creates the view tree and may attach it to a parent before handing it to
 * bind. bind resolves the three IDs in turn, and a single absent one stops the process with a
 * NullPointerException carrying that ID's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class DownloadsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addDownloadList;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final PCDLTextViewBold tvDownloadNoDownloadFound;

  public DownloadsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addDownloadList, @NonNull RecyclerView dataList,
      @NonNull PCDLTextViewBold tvDownloadNoDownloadFound) {
    this.rootView = rootView;
    this.addDownloadList = addDownloadList;
    this.dataList = dataList;
    this.tvDownloadNoDownloadFound = tvDownloadNoDownloadFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params during inflation; the view joins it through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResources.fragment_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadsFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The order of checks decides which ID is reported when several are absent: add_download_list,
    // then data_list, then tv_download_no_download_found. If data_list and the text view were both
    // missing, data_list is named.
    missingId: {
      id = ViewIds.add_download_list;
      // A child with this ID that is not a Button causes ClassCastException on assignment instead
      // of the missing-view message.
      Button addDownloadList = ViewBindings.findChildViewById(rootView, id);
      if (addDownloadList == null) {
        break missingId;
      }

      id = ViewIds.data_list;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = ViewIds.tv_download_no_download_found;
      PCDLTextViewBold tvDownloadNoDownloadFound = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNoDownloadFound == null) {
        break missingId;
      }

      return new DownloadsFragmentBinding((ConstraintLayout) rootView, addDownloadList, dataList,
          tvDownloadNoDownloadFound);
    }
    // getResourceName turns the int ID into its full resource name, in the package:type/entry
    // form, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
