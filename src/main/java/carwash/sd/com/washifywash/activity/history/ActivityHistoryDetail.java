/*
 * Shows one wash history entry: customer name, bill number, date and total come from the launching
 * Intent's extras, and the washbook bought on that invoice is fetched from the server. init has to
 * run before get_wash_history, because it binds the views and reads the invoice ID that the
 * request sends. loading stores the progress dialog in a field that both network callbacks
 * dismiss. The print button renders the receipt card to a bitmap and prints it, and the up button
 * goes back to the main menu.
 */
package carwash.sd.com.washifywash.activity.history;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.print.PrintHelper;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.ParentWashifyActivity;
import carwash.sd.com.washifywash.activity.menu.MainMenu;
import carwash.sd.com.washifywash.model.Model_Get_Washbook_Details;
import carwash.sd.com.washifywash.model.Model_Send_History_Details;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityHistoryDetail extends ParentWashifyActivity {
	/**
	 * The first five views are filled from the intent extras; the three Washbook views are filled
	 * only by the network callback.
	 */
	TextView firstname, 
	lastname, 
	billnumber, 
	washdate, 
	totalprice, 
	WashbookName,
	WashbookPrice,
	WashbookType;
	List<Model_Get_Washbook_Details[]> washDetails;
	Gson gson;
	/**
	 * Copied from the launching Intent's extras in init; strInvoice selects which washbook details
	 * get requested.
	 */
	String str_name,
	str_surname,
	str_billnumber,
	str_date,
	str_status,
	str_price,
	strInvoice;
	SaveData saveData;
	
	/**
	 * Progress dialog created by loading and dismissed by both callbacks of the details request.
	 */
	Dialog dialog;
	
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_history_detail);
		// A custom title layout replaces the default title, and taps on the left-arrow up
		// indicator reach onOptionsItemSelected as android.R.id.home.
		getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_history_details); //load your layout
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
        
        saveData = SaveData.getInstance();
        gson = new GsonBuilder().create();
		
		// Order matters: init binds the washbook views and reads strInvoice, and get_wash_history
		// sends that ID and writes into those views.
		init();
		get_wash_history();

		// Set at once because enqueue returns before any response arrives; only the washbook views
		// wait for the server.
		firstname.setText(str_name);
		lastname.setText(str_surname);
		billnumber.setText(str_billnumber);
		washdate.setText(str_date);
		totalprice.setText("$"+str_price);
	}

	private void init() {
		firstname = (TextView) findViewById(R.id.txt_first_name);
		lastname = (TextView) findViewById(R.id.txt_last_name);
		billnumber = (TextView) findViewById(R.id.bill_number);
		washdate = (TextView) findViewById(R.id.wash_date);
		totalprice = (TextView) findViewById(R.id.wash_price);
		WashbookName = (TextView) findViewById(R.id.textWashbookPurchased);
		WashbookPrice = (TextView) findViewById(R.id.textWashbookPrice);
		WashbookType = (TextView) findViewById(R.id.textWashbookType);
		// Every key must be supplied by the caller's Intent; a missing key makes getString return
		// null.
		Bundle bundle = getIntent().getExtras();
		str_billnumber = bundle.getString("bill_number");
		str_date = bundle.getString("wash_date");
		str_status = bundle.getString("status");
		str_name = bundle.getString("first_name");
		str_surname = bundle.getString("last_name");
		str_price = bundle.getString("total_price");
		strInvoice = bundle.getString("invoice_id");
		
		// The print button is optional in the layout, so the listener is attached only when the
		// view exists.
		View printButton = findViewById(R.id.print_btn);
		if (printButton != null) {
			printButton.setOnClickListener(view -> onPrintClicked());
		}
	}
	
	/**
	 * Shows progress, then sends the invoice ID with the stored server and company IDs. The
	 * response arrives asynchronously, and only its first element is displayed.
	 */
	public void get_wash_history(){
		loading("Getting details");

		Model_Send_History_Details sendDet = new Model_Send_History_Details();
		sendDet.setKey(Links.Secretkey); // Secret Key
		// The +"" concatenation turns each value into a String, so a null invoice ID is sent as
		// the text "null".
		sendDet.setServerID(saveData.getPermanentServerID()+""); // Server ID
		sendDet.setInvoiceID(strInvoice+""); // Invoice ID
		sendDet.setCompanyID(saveData.getPermanentCompanyID()+""); //Company ID
		System.out.println("sendDet : "+ (gson.toJson(sendDet)));
		
		APIClient.INSTANCE.getMainApi().get_washbook_history_details(sendDet).enqueue(new Callback<Model_Get_Washbook_Details[]>() {

			@Override
			public void onResponse(Call<Model_Get_Washbook_Details[]> call, Response<Model_Get_Washbook_Details[]> response) {
        		dialog.dismiss();
        		// Emptiness is tested on the re-serialized body: an empty array gives "[]" and
        		// shows "No information", while a null body gives "null", fails the null check
        		// below and ends in the error toast.
        		String jsonresponse = gson.toJson(response.body());
        		System.out.println("responseJSOBJ : " + jsonresponse);
        		if(jsonresponse.equalsIgnoreCase("[]")){
					WashbookName.setText("No information");
    				WashbookPrice.setText("No information");
    				WashbookType.setText("No information");
        		}
	    		else if(response.body() != null){
	    			WashbookName.setText(response.body()[0].getName());
    				WashbookPrice.setText("$"+response.body()[0].getPrice());
    				WashbookType.setText(response.body()[0].getType());
	    		}
	    		else{
        			Toast.makeText(getApplicationContext(), "An error occurred", Toast.LENGTH_LONG).show();
        		}
			}

			@Override
			public void onFailure(Call<Model_Get_Washbook_Details[]> call, Throwable throwable) {
				// Network or conversion failures: the dialog is closed and a generic toast shown;
				// the message is only logged.
				String jsonresponse = throwable.getMessage();
        		System.out.println("throwable : " + jsonresponse);
        		dialog.dismiss();
        		Toast.makeText(getApplicationContext(), "An error occurred", Toast.LENGTH_LONG).show();
			}

		});
	
	}

	/**
	 * Draws the card view into an ARGB_8888 bitmap of its current laid-out size and prints it
	 * scaled to fit the page, with "receipt.png" as the job name. A width or height of zero would
	 * make createBitmap throw, so the card must already be laid out.
	 */
	private void onPrintClicked() {
		View content = findViewById(R.id.cardview);
		Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		content.draw(canvas);

		PrintHelper printHelper = new PrintHelper(this);
		printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);

		printHelper.printBitmap("receipt.png", bitmap);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// CLEAR_TOP removes the activities above an existing MainMenu in the back stack, and
			// the "origin" extra tells it the user came from history.
			Intent intent = new Intent(this, MainMenu.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("origin", "history");
			startActivity(intent);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	/**
	 * Indeterminate progress (true, 0); each call replaces the dialog field that the callbacks
	 * dismiss.
	 */
	public void loading(String title) {
        dialog = new MaterialDialog.Builder(this)
                .title(title)
                .content("Please wait...")
                .progress(true, 0)
                .show();

    }
}
