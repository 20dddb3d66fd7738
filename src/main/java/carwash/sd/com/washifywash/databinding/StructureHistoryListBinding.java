/*
 * Binds structure_history_list, a CardView-rooted layout with an image, two text views, a nested
 * LinearLayout and a further text view, into typed fields. inflate builds the tree and hands it to
 * bind. Unlike the child views, the cardview field is not looked up by ID. bind takes the root
 * itself for it, so cardview and getRoot() return the same object.
 */
package carwash.sd.com.washifywash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carwash.sd.com.washifywash.R;

public final class StructureHistoryListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView invoiceid;

  @NonNull
  public final LinearLayout linmiddle;

  @NonNull
  public final TextView vehiclename;

  @NonNull
  public final TextView washdate;

  private StructureHistoryListBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView imageView13, @NonNull TextView invoiceid,
      @NonNull LinearLayout linmiddle, @NonNull TextView vehiclename, @NonNull TextView washdate) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imageView13 = imageView13;
    this.invoiceid = invoiceid;
    this.linmiddle = linmiddle;
    this.vehiclename = vehiclename;
    this.washdate = washdate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StructureHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StructureHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching happens by hand on the next lines,
    // which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.structure_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StructureHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned only from the first child lookup on, so the root cast above any lookup can
    // never end in the missing-ID message.
    missingId: {
      // Taken from the root by a cast, because findChildViewById searches only descendants. The
      // cast runs before any lookup, so a non-CardView root throws ClassCastException before any
      // missing-ID check.
      CardView cardview = (CardView) rootView;

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.invoiceid;
      TextView invoiceid = ViewBindings.findChildViewById(rootView, id);
      if (invoiceid == null) {
        break missingId;
      }

      id = R.id.linmiddle;
      LinearLayout linmiddle = ViewBindings.findChildViewById(rootView, id);
      if (linmiddle == null) {
        break missingId;
      }

      id = R.id.vehiclename;
      TextView vehiclename = ViewBindings.findChildViewById(rootView, id);
      if (vehiclename == null) {
        break missingId;
      }

      id = R.id.washdate;
      TextView washdate = ViewBindings.findChildViewById(rootView, id);
      if (washdate == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so both of the first two arguments are
      // the same CardView instance.
      return new StructureHistoryListBinding((CardView) rootView, cardview, imageView13, invoiceid,
          linmiddle, vehiclename, washdate);
    }
    // Reports the first absent child by resource name, for example one ending in id/washdate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
