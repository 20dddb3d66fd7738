/*
 * Binds the list dialog layout, whose FrameLayout root holds a cancel TextView, a RecyclerView, a
 * ProgressBar and a search EditText, to final typed fields. Both inflate overloads funnel into
 * bind. bind resolves the four children in turn and either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText searchEdittext;

  private DialogListBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelBtn,
      @NonNull RecyclerView listRv, @NonNull ProgressBar progressBar,
      @NonNull EditText searchEdittext) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.listRv = listRv;
    this.progressBar = progressBar;
    this.searchEdittext = searchEdittext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the parent's layout
    // parameters while letting the caller choose whether to attach. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // Here cancel_btn is a TextView, while the leave-tip layout declares the same id as a
      // Button. The search is scoped to rootView, so each binding gets the type its own layout
      // uses.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.list_rv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      EditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      return new DialogListBinding((FrameLayout) rootView, cancelBtn, listRv, progressBar,
          searchEdittext);
    }
    // Lookups run in alphabetical id order, so with list_rv and search_edittext both absent the
    // message names list_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
