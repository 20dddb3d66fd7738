/*
 * Display helpers: price text formatting, dp to pixel conversion, color parsing with a resource
 * fallback, and drawing barcodes as bitmaps with ZXing. encodeAsBitmap asks
 * guessAppropriateEncoding whether a UTF-8 hint is needed, then turns ZXing's bit matrix into
 * pixels. The price helpers share one static DecimalFormat.
 */
package carwash.sd.com.washifywash.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.core.content.ContextCompat;

import carwash.sd.com.washifywash.activity.dashboardmenu.buyunlimited.Activity_Buy_Unlimited_Detail;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.text.DecimalFormat;
import java.util.EnumMap;
import java.util.Map;

import timber.log.Timber;

public class Utility {

    /**
     * Null and the exact string "0" become empty; "0.00" or " 0" are returned as they are.
     */
    public static String blankIfZero(String price){
        String value = "";
        if (price != null) {
            if (!price.equals("0")) {
                    value = price;
            }
        }
        return value;
    }

    public static int dpToPx(int dp, Context context){
        Resources r = context.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        // Scales by densityDpi/160. Example: 16 dp on a 480 dpi screen is 16 × 3 = 48 px.
        return Math.round(dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Pattern comes from the constant Activity_Buy_Unlimited_Detail.FORMAT_DECIMAL_TWO_DIGITS;
     * both parsePrice overloads share this one instance.
     */
    private static  final DecimalFormat format = new DecimalFormat(Activity_Buy_Unlimited_Detail.FORMAT_DECIMAL_TWO_DIGITS);
    /**
     * Non-numeric or null input is logged and returned unchanged instead of formatted.
     */
    public static String parsePrice(String price) {
        try {
            return format.format(Double.parseDouble(price));
        } catch (Throwable t) {
            Log.e("Util", "Price parsing failed.");
            return price;
        }
    }

    public static String parsePrice(double price) {
        try {
            return format.format(price);
        } catch (Throwable t) {
            Log.e("Util", "Price parsing failed.");
            return String.valueOf(price);
        }
    }

    /**
     * Returns null for null contents or for a format ZXing rejects with IllegalArgumentException;
     * WriterException is passed on to the caller.
     */
    public static Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int img_width, int img_height) throws WriterException {
        String contentsToEncode = contents;
        if (contentsToEncode == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;
        // A character-set hint is added only when some character is above 0xFF; otherwise hints
        // stay null and ZXing uses its default.
        String encoding = guessAppropriateEncoding(contentsToEncode);
        if (encoding != null) {
            hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(contentsToEncode,format, img_width, img_height, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Pixels are stored row by row: with width 3, the module at (1, 2) goes to index 2 × 3
            // + 1 = 7.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Set modules are opaque black and clear modules are opaque white, as ARGB_8888
                // ints.
                pixels[offset + x] = result.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Any character above 0xFF calls for UTF-8; null means all characters fit in one byte.
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }

    /**
     * Any failure, including null or badly formed color text, falls back to the color resource
     * defaultColorRes.
     */
    public static int parseColor(String colorStr, int defaultColorRes, Context context){
        try {
            return Color.parseColor(colorStr);
        } catch (Throwable t){
            Timber.e(t, "Failed to parse color. Will use the default color instead.");
            return ContextCompat.getColor(context, defaultColorRes);
        }
    }
}
