/*
 * Wraps a RelativeLayout-rooted layout that holds an add button and a RecyclerView list, and
 * exposes both as final fields. inflate builds the tree, attaches it to a parent if asked, and
 * then calls bind. bind requires both views to be present and otherwise throws a
 * NullPointerException that carries the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class DownloadManagerActivityBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final Button addDownloadList;

    public final RecyclerView dataList;

    public DownloadManagerActivityBinding(RelativeLayout rootView, Button addDownloadList,
            RecyclerView dataList) {
        this.rootView = rootView;
        this.addDownloadList = addDownloadList;
        this.dataList = dataList;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DownloadManagerActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DownloadManagerActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, which
        // is what bind needs; parent still supplies layout params, and attaching is done by hand
        // below.
        View root = inflater.inflate(LayoutResources.activity_download_manager, parent, false);
        if (attachToParent) {
            // With attachToParent true and parent null, this line throws NullPointerException, so
            // attaching needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DownloadManagerActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.add_download_list;
            Button addDownloadList = (Button) ViewBindings.findChildViewById(rootView, id);
            if (addDownloadList == null) {
                break missingId;
            }

            id = ViewIds.data_list;
            RecyclerView dataList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (dataList == null) {
                break missingId;
            }

            return new DownloadManagerActivityBinding((RelativeLayout) rootView, addDownloadList,
                    dataList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
