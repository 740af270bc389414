/*
 * Binds the search layout, whose root is a CustomRelativeLayout, to its headers row, ready text,
 * results ListView and SearchView. Callers either inflate it through one of the overloads or bind
 * an existing tree. Both paths end in bind, which resolves all four children before constructing
 * anything, so a returned binding never holds a null child.
 */
package com.elrafen.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.elrafen.CustomClasses.CustomRelativeLayout;
import com.elrafen.R;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final LinearLayout headers;

  @NonNull
  public final TextView ready;

  @NonNull
  public final ListView searchList;

  @NonNull
  public final SearchView searchView;

  private SearchBinding(@NonNull CustomRelativeLayout rootView, @NonNull LinearLayout headers,
      @NonNull TextView ready, @NonNull ListView searchList, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.headers = headers;
    this.ready = ready;
    this.searchList = searchList;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params without attaching; addView runs only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    String id;
    // The label lets any failed lookup jump past the return with id set. Checks run in the order
    // headers, ready, searchList, searchView, and the first null one names the exception.
    missingId: {
      LinearLayout headers = rootView.findViewById(R.id.headers);
      if (headers == null) {
        id = "headers";
        break missingId;
      }
      TextView ready = rootView.findViewById(R.id.ready);
      if (ready == null) {
        id = "ready";
        break missingId;
      }
      ListView searchList = rootView.findViewById(R.id.searchList);
      if (searchList == null) {
        id = "searchList";
        break missingId;
      }
      SearchView searchView = rootView.findViewById(R.id.searchView);
      if (searchView == null) {
        id = "searchView";
        break missingId;
      }
      // The root is cast without a check, so bind must be given the search layout's root rather
      // than one of its children.
      return new SearchBinding((CustomRelativeLayout) rootView, headers, ready, searchList,
          searchView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
