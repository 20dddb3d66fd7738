// Stand-in for the material-dialogs 0.9 library (com.afollestad.material-dialogs:core), whose published build
// needs the old support library that no registry serves: a plain progress dialog with the Builder calls the app makes.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MaterialDialog extends Dialog {

    MaterialDialog(Builder builder) {
        super(builder.context);
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * builder.context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        if (builder.title != null) {
            TextView title = new TextView(builder.context);
            title.setText(builder.title);
            title.setTextSize(18);
            layout.addView(title);
        }
        if (builder.progress) {
            layout.addView(new ProgressBar(builder.context));
        }
        if (builder.content != null) {
            TextView content = new TextView(builder.context);
            content.setText(builder.content);
            layout.addView(content);
        }
        setContentView(layout);
        setCancelable(builder.cancelable);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private boolean progress;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(int title) {
            return title(context.getText(title));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder content(int content) {
            return content(context.getText(content));
        }

        public Builder progress(boolean indeterminate, int max) {
            // Both arguments are ignored, so this always shows an indeterminate spinner, while the
            // library shows a horizontal bar up to max when indeterminate is false.
            this.progress = true;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
