package washify.cleanplanet;

/**
 * Dialog resources that utils/CustomDialog.java reads under this package; each points at the
 * app's own resource.
 */
public final class R {

    private R() {}

    public static final class color {
        private color() {}

        public static final int dialogErrorBackgroundColor = carwash.sd.com.washifywash.R.color.dialogErrorBackgroundColor;
        public static final int dialogProgressBackgroundColor = carwash.sd.com.washifywash.R.color.dialogProgressBackgroundColor;
        public static final int dialogSuccessBackgroundColor = carwash.sd.com.washifywash.R.color.dialogSuccessBackgroundColor;
        public static final int dialogWarningBackgroundColor = carwash.sd.com.washifywash.R.color.dialogWarningBackgroundColor;
    }

    public static final class string {
        private string() {}

        public static final int dialog_ok_button = carwash.sd.com.washifywash.R.string.dialog_ok_button;
        public static final int dialog_yes_button = carwash.sd.com.washifywash.R.string.dialog_yes_button;
    }
}
