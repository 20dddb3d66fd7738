/*
 * Lists promotional offers and, when a card is tapped, fetches that offer's details and shows them
 * in a dialog with an optional barcode. onBindViewHolder sets each card's heading, expiry and text
 * color by its seen flag, and assigns the saveData and gson fields that get_offers later reads.
 * get_offers opens a progress dialog in the dialog field, then sends the stored server, customer
 * and company IDs with the offer ID, and the callback closes that dialog. On a non-zero status it
 * posts a Db_Update event and opens the offer dialog. encodeAsBitmap draws the promotional code as
 * a CODE_128 barcode.
 */
package carwash.sd.com.washifywash.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.model.Model_Offers_Data;
import carwash.sd.com.washifywash.model.Model_offer_ID;
import carwash.sd.com.washifywash.model.Model_response_offer_ID;
import carwash.sd.com.washifywash.model.appsettings.MobileAppSettings;
import carwash.sd.com.washifywash.model.model_data.Model_offer_ID_Data;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.rest.apis.MainApi;
import carwash.sd.com.washifywash.utils.Db_Update;
import carwash.sd.com.washifywash.utils.ItemClickListener;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;
import carwash.sd.com.washifywash.utils.StringUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WashOffersAdapter extends RecyclerView.Adapter<WashOffersAdapter.ViewHolder> {


    Typeface custom_font;
    Gson gson;
    SaveData saveData;
    String ApiKey;
    int id_category;

    private final List<Model_Offers_Data> feedItemList;
    private final Context mContext;
    /**
     * Holds the progress dialog from loading; the request callbacks close it, so it is set before
     * any request is sent.
     */
    private Dialog dialog;

    public WashOffersAdapter(Context mContext, List<Model_Offers_Data> feedItemList) {
        this.feedItemList = feedItemList;
        this.mContext = mContext;
    }

    /**
     * Tints the offer icon with the saved icon color, or the app's default main color when none is
     * saved. mutate() keeps the tint from spreading to other users of the same drawable.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        TextView PromotionalName, PromotionalDate;
        CardView CardOfer;
        ImageView Details;
        private final ImageView icon;

        private ItemClickListener clickListener;


        public ViewHolder(View itemView) {
            super(itemView);

            PromotionalName = itemView.findViewById(R.id.txt_promotional_name);
            PromotionalDate = itemView.findViewById(R.id.txt_promotional_date);
            CardOfer = itemView.findViewById(R.id.card_offer);
            icon = itemView.findViewById(R.id.waterimage);
            Details = itemView.findViewById(R.id.imageView13);
            MobileAppSettings mobileAppSettings = SaveData.getInstance().getSavedMobileAppSettings();
            if (mobileAppSettings != null && StringUtil.notEmptyOrNull(mobileAppSettings.getIconColor())) {
                icon.getDrawable().mutate().setColorFilter(Color.parseColor(mobileAppSettings.getIconColor()), PorterDuff.Mode.SRC_IN);
            } else {
                icon.getDrawable().mutate().setColorFilter(itemView.getContext().getResources().getColor(R.color.main_color_app_settings), PorterDuff.Mode.SRC_IN);
            }
            // Set onClickListener event
            itemView.setTag(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        public void setClickListener(ItemClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            clickListener.onClick(v, getPosition(), false);
        }

        @Override
        public boolean onLongClick(View v) {
            clickListener.onClick(v, getPosition(), true);
            return true;
        }
    }

    @Override
    public int getItemCount() {
        return (feedItemList != null) ? feedItemList.size() : 0;
    }

    @Override
    public WashOffersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.structure_offer_list, parent, false);
        return new WashOffersAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WashOffersAdapter.ViewHolder viewHolder, final int position) {

        saveData = SaveData.getInstance();
        gson = new GsonBuilder().create();
        // profileData is not read below; each field is read from the list again at the bound
        // position.
        Model_Offers_Data profileData = feedItemList.get(position);

        // The click fetches the details of the offer bound at this position.
        viewHolder.CardOfer.setOnClickListener(v -> get_offers(feedItemList.get(position).getOfferID(), v));
        // Seen may arrive wrapped in quotes, so they are stripped before the compare. A value that
        // is neither True nor False leaves the text colors unchanged.
        String Seen = trimDoubleQuotes(feedItemList.get(position).getSeen());
        if (Seen.equalsIgnoreCase("True")) {
            viewHolder.PromotionalName.setTextColor(ContextCompat.getColor(mContext, R.color.promo_text_seen_color));
            viewHolder.PromotionalDate.setTextColor(ContextCompat.getColor(mContext, R.color.promo_text_seen_color));
        } else if (Seen.equalsIgnoreCase("False")) {
            viewHolder.PromotionalName.setTextColor(ContextCompat.getColor(mContext, R.color.promo_text_color));
            viewHolder.PromotionalDate.setTextColor(ContextCompat.getColor(mContext, R.color.promo_text_color));
        }
        viewHolder.PromotionalName.setText(feedItemList.get(position).getHeading());

        // On API 24 and above the label is bold through HTML; older devices get plain text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.PromotionalDate.setText(Html.fromHtml("<b>Valid until:</b> " + feedItemList.get(position).getExpiryDate(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            viewHolder.PromotionalDate.setText("Valid until:" + feedItemList.get(position).getExpiryDate());
        }
    }

    /**
     * Removes one pair of enclosing double quotes only when both ends have one: "\"ABC\"" becomes
     * "ABC", while a lone quote or "ABC" comes back unchanged. The text must not be null, since
     * length() is called on it.
     */
    public static String trimDoubleQuotes(String text) {
        int textLength = text.length();

        if (textLength >= 2 && text.charAt(0) == '"' && text.charAt(textLength - 1) == '"')
            return text.substring(1, textLength - 1);

        return text;
    }


    public void get_offers(String offerId, View view) {
        // Must run before enqueue so the dialog field holds this request's progress dialog when a
        // callback dismisses it.
        loading(view);

        MainApi mainApi = APIClient.INSTANCE.getMainApi();

        Model_response_offer_ID response_punchcard_id_model = new Model_response_offer_ID();
        response_punchcard_id_model.setServerID(saveData.getPermanentServerID());
        response_punchcard_id_model.setCustomerID(saveData.getPermanentCustomerID());
        response_punchcard_id_model.setCompanyID(saveData.getPermanentCompanyID());
        response_punchcard_id_model.setKey(Links.Secretkey);
        response_punchcard_id_model.setOfferID(offerId);

        // enqueue runs the request in the background and delivers onResponse or onFailure on
        // Android's main thread, so the callbacks can change views.
        final Call<Model_offer_ID> call = mainApi.getOfferDetails(response_punchcard_id_model);

        call.enqueue(new Callback<Model_offer_ID>() {
            @Override
            public void onResponse(Call<Model_offer_ID> call,
                                   Response<Model_offer_ID> response) {

                // Gson turns a null body into the text "null", which the next check uses to detect
                // a missing body.
                System.out.println("responseDetails : " + gson.toJson(response.body()));
                dialog.dismiss();

                if (!gson.toJson(response.body()).equalsIgnoreCase("null")) {
                    // The status is serialized and unquoted, so a string "0" and a number 0 both
                    // count as failure and show the server's message.
                    if (!trimDoubleQuotes(gson.toJson(response.body().getStatus())).equalsIgnoreCase("0")) {

                        // Posts a Db_Update carrying "update" to EventBus subscribers once the
                        // server has returned the offer.
                        EventBus.getDefault().post(new Db_Update("update"));

                        // Only the first data entry is used, so a success response must carry at
                        // least one.
                        Model_offer_ID_Data model_getOfferDetaails = response.body().getData().get(0);
                        System.out.println("barcode : =" + gson.toJson(model_getOfferDetaails.getPromotinalCodeNo()));
                        System.out.println("barcode length : =" + gson.toJson(model_getOfferDetaails.getPromotinalCodeNo()).length());


                        // This local dialog shadows the progress dialog field. Because it is not
                        // cancelable, only the Close button dismisses it.
                        final Dialog dialog = new Dialog(mContext);
                        dialog.setContentView(R.layout.dialogoffer);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().setGravity(Gravity.CENTER);

                        Button btnClose = (Button) dialog.findViewById(R.id.btnClose);
                        TextView firstday = (TextView) dialog.findViewById(R.id.firstday);
                        TextView getthisoffer = (TextView) dialog.findViewById(R.id.getthisoffer);
                        TextView txt_barcode_number = (TextView) dialog.findViewById(R.id.barcodenumber);
                        TextView txt_manualentry = (TextView) dialog.findViewById(R.id.manualentry);
                        ImageView barcode = (ImageView) dialog.findViewById(R.id.barcode);
                        ImageView imageView = (ImageView) dialog.findViewById(R.id.imagephone);

                        // Shown before its views are filled; the texts and barcode are set on the
                        // visible dialog.
                        dialog.show();

                        firstday.setText(trimDoubleQuotes(model_getOfferDetaails.getHeading()));
                        // Turns literal backslash-n sequences into line breaks. The parsed HTML
                        // keeps its spans, so links stay clickable.
                        String Des = trimDoubleQuotes(model_getOfferDetaails.getDescription()).replace("\\n", "<br>");
                        CharSequence Descriptions = Html.fromHtml(Des);
                        getthisoffer.setMovementMethod(LinkMovementMethod.getInstance());
                        getthisoffer.setText(Descriptions);

                        MobileAppSettings mobileAppSettings = SaveData.getInstance().getSavedMobileAppSettings();
                        if (mobileAppSettings != null && StringUtil.notEmptyOrNull(mobileAppSettings.getMainButtonColor())) {
                            btnClose.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(mobileAppSettings.getMainButtonColor())));
                        }

                        // Serialized through Gson, so an empty code becomes two quote characters
                        // and a missing one becomes null; both hide the barcode and its label.
                        String barcodeNumber = gson.toJson(response.body().getData().get(0).getPromotinalCodeNo());
                        if (!barcodeNumber.equalsIgnoreCase("\"\"") && !barcodeNumber.equals("null")) {
                            txt_barcode_number.setText(trimDoubleQuotes(barcodeNumber));
                            txt_manualentry.setVisibility(View.VISIBLE);

                            Bitmap bitmap = null;
                            try {
                                // Asks ZXing for a 600 by 300 CODE_128 image of the unquoted code.
                                // If encoding fails with WriterException, the trace is printed and
                                // the barcode view keeps its layout content.
                                bitmap = encodeAsBitmap(trimDoubleQuotes(barcodeNumber), BarcodeFormat.CODE_128, 600, 300);
                                barcode.setImageBitmap(bitmap);
                            } catch (WriterException e) {
                                e.printStackTrace();
                            }
                        } else if (barcodeNumber.equalsIgnoreCase("") || barcodeNumber == null || barcodeNumber.equalsIgnoreCase("\"\"") || barcodeNumber.equals("null")) {
                            txt_barcode_number.setText("");
                            txt_manualentry.setVisibility(View.GONE);
                            barcode.setVisibility(View.GONE);
                        }

                        btnClose.setOnClickListener(v -> dialog.dismiss());
                    }
                    else
                    {
                        Toast.makeText(mContext,""+response.body().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(mContext, "An error occurred", Toast.LENGTH_LONG).show();
                }
            }



            @Override
            public void onFailure(Call<Model_offer_ID> call, Throwable t) {
                // A failed request only closes the progress dialog; no message is shown.
                dialog.dismiss();
            }


        });
    }

    /**
     * Fully opaque ARGB white and black used as the barcode's background and bar pixels.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    /**
     * Returns null for null contents, or when the writer rejects the format with
     * IllegalArgumentException; a WriterException goes to the caller. A character set hint is
     * passed only when guessAppropriateEncoding finds one.
     */
    Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int desiredWidth, int desiredHeight) throws WriterException {
        Bitmap bitmap = null;


        if (contents == null) {
            return null;
        }

        Map hints = null;
        String encoding = guessAppropriateEncoding(contents);

        if (encoding != null) {
            hints = new EnumMap(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }


        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(contents, format, desiredWidth, desiredHeight, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return bitmap;
        }

        int w = result.getWidth();
        int h = result.getHeight();
        // Row-major buffer: pixel (x, y) sits at y * w + x, so in a 600-wide matrix (5, 2) is
        // index 1205. A set module becomes BLACK and an unset one WHITE.
        int[] pixels = new int[w * h];

        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The stride equals the width, so each row of the buffer fills one bitmap row.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;


    }

    /**
     * Returns UTF-8 only when some character is above 0xFF; for example "CAFÉ" stays within that
     * range and gives null, so the writer keeps its default set. A character such as the euro
     * sign, at 0x20AC, gives UTF-8.
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        // Very crude at the moment
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }

    //progress dialog
    private void loading(View view) {
        // Builds an indeterminate, untitled-percentage progress dialog on the root view's context
        // and stores it in the dialog field for the callbacks to dismiss.
        dialog = new MaterialDialog.Builder(view.getRootView().getContext())
                .title("Please wait...")
                .progress(true, 0)
                .show();
    }
}
