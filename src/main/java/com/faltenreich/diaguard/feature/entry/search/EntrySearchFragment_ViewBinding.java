/*
 * Binds the search fragment's views with Butter Knife. The constructor finds four views in the
 * source hierarchy and writes them into the fragment's fields, and unbind nulls them again. unbind
 * works once per binding, because the second call finds target already null and throws.
 */
package com.faltenreich.diaguard.feature.entry.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.shared.view.search.SearchView;

public class EntrySearchFragment_ViewBinding implements Unbinder {
  private EntrySearchFragment target;

  public EntrySearchFragment_ViewBinding(EntrySearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type. Layout ids and field types must therefore stay in step.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'list'", RecyclerView.class);
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.search_list_empty, "field 'listEmptyView'", TextView.class);
    // progressView is found untyped, so any kind of view may carry this id.
    target.progressView = Utils.findRequiredView(source, R.id.search_list_progress, "field 'progressView'");
  }

  @Override
  public void unbind() {
    EntrySearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.list = null;
    target.listEmptyView = null;
    target.progressView = null;
  }
}
