/*
 * Shows a list of ListItem entries in a dialog, with a search box that filters them by name.
 * Passes the tapped item back as its own type through OnItemSelectedListener. The caller gives the
 * items, the name to mark as selected and the listener through the constructor, and then shows it
 * through a FragmentManager. When the framework re-creates the dialog with no listener, it closes
 * itself.
 */
package carwash.sd.com.washifywash.activity.profile;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.adapter.ListItemsAdapter;
import carwash.sd.com.washifywash.model.ListItem;

import java.util.ArrayList;
import java.util.List;

public class ListDialogFragment<T extends ListItem> extends DialogFragment {

    /**
     * ActivityEditProfile uses this as the tag when it shows the dialog through the
     * FragmentManager.
     */
    public static final String TAG = "ListDialogFragment";

    private final List<T> items;
    private final String selectedItem;
    private final OnItemSelectedListener<T> itemSelectedListener;
    /**
     * Read only when the view is set up, so hideSearch must be called before the dialog is shown.
     */
    private boolean hideSearch;

    private RecyclerView listRv;

    /**
     * The framework re-creates a shown dialog through this constructor, after a rotation for
     * example. The items and listener are not kept, so onCreate closes the dialog.
     */
    public ListDialogFragment() {
        this(new ArrayList<>(), null, null);
    }

    public ListDialogFragment(List<T> items, String selectedItem, OnItemSelectedListener<T> itemSelectedListener) {
        this.items = items;
        this.selectedItem = selectedItem;
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (itemSelectedListener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_list, container, false);
        // The transparent window background lets the layout draw its own background. The title
        // feature has to be requested here, before the dialog window gets its content, or Android
        // rejects it.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return rootView;
    }

    /**
     * Hides the cancel button as well as the search box, so the dialog then closes only by picking
     * an item or by a system dismiss.
     */
    public void hideSearch() {
        hideSearch = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView cancelBtn = getView().findViewById(R.id.cancel_btn);
        EditText searchEditText = getView().findViewById(R.id.search_edittext);

        cancelBtn.setOnClickListener(v -> dismiss());

        if (hideSearch) {
            searchEditText.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
        }

        // The adapter works with plain ListItem, so this wrapper casts the item back to T. The
        // cast relies on the adapter returning one of the T items it was given. The dialog closes
        // before the caller's listener runs.
        ListDialogFragment.OnItemSelectedListener<ListItem> itemSelectedListener = item -> {
            dismiss();

            this.itemSelectedListener.onItemSelected((T) item);
        };

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onSearchTextChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        listRv = getView().findViewById(R.id.list_rv);
        listRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        ListItemsAdapter adapter = new ListItemsAdapter(items, selectedItem, itemSelectedListener);
        listRv.setAdapter(adapter);
    }

    /**
     * An empty query restores the full list itself. Any other query keeps the items whose names
     * contain it, ignoring case, in their original order. For example, "new" keeps "New York" and
     * "Newark" but drops "Boston".
     */
    private void onSearchTextChanged(String query) {
        ListItemsAdapter adapter = (ListItemsAdapter) listRv.getAdapter();
        final List<T> filteredItems;
        if (query.isEmpty()) {
            filteredItems = items;

            // The adapter is only set at the end of onActivityCreated, after the text watcher is
            // added, so it may still be null here.
            if (adapter != null) {
                adapter.updateItems(filteredItems);
            }
            return;
        } else {
            filteredItems = new ArrayList<>();
        }

        for (T item : items) {
            if (item.getName().toLowerCase().contains(query.toLowerCase())) {
                filteredItems.add(item);
            }
        }

        if (adapter != null) {
            adapter.updateItems(filteredItems);
        }
    }

    /**
     * Called once with the item the user tapped, after the dialog has been dismissed.
     */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item);
    }
}
