/*
 * Wraps the views of the fragment_browse layout in one object. inflate builds the view tree, then
 * bind finds the two RecyclerViews and the text view by id and passes them, with the root, to the
 * constructor. bind throws rather than return a binding with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLTextView;

public final class BrowseFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvAllAlphaNumerals;

  public final RecyclerView rvAllMessages;

  public final PCDLTextView tvBrowseNoMessage;

  public BrowseFragmentBinding(ConstraintLayout rootView, RecyclerView rvAllAlphaNumerals,
      RecyclerView rvAllMessages, PCDLTextView tvBrowseNoMessage) {
    this.rootView = rootView;
    this.rvAllAlphaNumerals = rvAllAlphaNumerals;
    this.rvAllMessages = rvAllMessages;
    this.tvBrowseNoMessage = tvBrowseNoMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BrowseFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BrowseFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params here. Attaching
    // is done below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutResources.fragment_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BrowseFragmentBinding bind(View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // Lookups stop at the first miss. If rv_all_messages is absent, the first lookup succeeds,
      // the third never runs, and the error names rv_all_messages.
      id = ViewIds.rv_all_alpha_numerals;
      RecyclerView rvAllAlphaNumerals = ViewBindings.findChildViewById(rootView, id);
      if (rvAllAlphaNumerals == null) {
        break missingId;
      }
      id = ViewIds.rv_all_messages;
      RecyclerView rvAllMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvAllMessages == null) {
        break missingId;
      }
      id = ViewIds.tv_browse_no_message;
      PCDLTextView tvBrowseNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseNoMessage == null) {
        break missingId;
      }
      // The root is cast only after all lookups succeed, so a root of another type raises
      // ClassCastException, not the missing-view error.
      return new BrowseFragmentBinding((ConstraintLayout) rootView, rvAllAlphaNumerals,
          rvAllMessages, tvBrowseNoMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
