package carwash.sd.com.washifywash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.test.core.app.ActivityScenario;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;
import carwash.sd.com.washifywash.utils.SaveData;
import stubs.keystore.AndroidKeyStoreProvider;

/**
 * The host's side of every run, as a phone would do it: puts the device keystore in place, starts the stand-in
 * backend and points the app's bootstrap address at it, lets Robolectric create the application from the manifest,
 * and starts each activity that the app asks for.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTest {

    protected static final String SAMPLE_PHONE = "5125550100";
    protected static final String SAMPLE_PASSWORD = "Sample-Password-1!";

    protected static int port;
    protected Application app;
    private final List<ActivityScenario<Activity>> scenarios = new ArrayList<>();

    @Before
    public void startApplication() throws Exception {
        AndroidKeyStoreProvider.install();
        // The libraries ask the VM's name to know they run on a phone (Retrofit then answers on the main thread).
        System.setProperty("java.vm.name", "Dalvik");
        port = Backend.start(port);
        System.setProperty("carwash.baseUrlsAddress", "http://127.0.0.1:" + port + "/");
        app = RuntimeEnvironment.getApplication();
        // As a phone's system does at start: the content providers the manifest declares (Firebase's init).
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                    provider.authority);
        }
    }

    @After
    public void closeActivities() {
        for (ActivityScenario<Activity> scenario : scenarios) {
            scenario.close();
        }
    }

    /** Starts the manifest's launcher activity. */
    protected Activity launchApp() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return launch(intent);
    }

    protected Activity launch(Intent intent) {
        ActivityScenario<Activity> scenario = ActivityScenario.launch(intent);
        scenarios.add(scenario);
        AtomicReference<Activity> activity = new AtomicReference<>();
        scenario.onActivity(activity::set);
        return activity.get();
    }

    /** Waits until the app starts an activity, then starts it as the system would. */
    protected Activity followStartedActivity() {
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> {
            next.set(shadowOf(app).getNextStartedActivity());
            return next.get() != null;
        });
        return launch(next.get());
    }

    /** Runs the main looper until the condition holds; network replies arrive on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Types into the view with the given id. */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps the view as a finger would: brings it into sight as a user scrolling would, and fails if it shows no area. */
    protected static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown) || shown.isEmpty()) {
            throw new AssertionError("no area shows " + view);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a view with the given id to be on the screen. */
    protected static View waitForView(Activity activity, int id) {
        waitFor(() -> {
            View view = activity.findViewById(id);
            return view != null && view.isShown();
        });
        return activity.findViewById(id);
    }

    /**
     * Signs in the stand-in's sample customer with phone and password from the sign-in screen that the start
     * reaches, and returns the screen the app opens next.
     */
    protected Activity signIn() {
        launchApp();
        Activity login = followStartedActivity();
        enterPassword(login, SAMPLE_PASSWORD);
        click(login, R.id.btn_log_in);
        return followStartedActivity();
    }

    /** On the sign-in screen: the sample customer's phone number, then the password field with this password. */
    protected static void enterPassword(Activity login, String password) {
        waitForView(login, R.id.edt_phone_input);
        type(login, R.id.edt_phone_input, SAMPLE_PHONE);
        click(login, R.id.btn_type_password);
        waitForView(login, R.id.edt_password);
        type(login, R.id.edt_password, password);
    }

    /** The visible texts of the dialog shown last. */
    protected static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The visible texts of a screen, in layout order. */
    protected static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) texts.add(text.toString());
            else if (hint != null && hint.length() > 0) texts.add("[" + hint + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Signs in, waits out the thank-you splash and returns the main menu; drops the permission request it makes. */
    protected Activity signInToMenu() {
        signIn();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity menu = followStartedActivity();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        return menu;
    }

    /** Clicks the shown view with this text (or its nearest clickable parent), as a finger would. */
    protected static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("nothing shows " + text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The visible texts under a view. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /**
     * Plays the browser's part for the card page the app loaded in its WebView: fetches the page from the stand-in,
     * posts its form with a valid card as the page's script does, and hands the page's answer to the app's interface.
     */
    protected static void submitCardPage(WebView web) throws Exception {
        ShadowWebView shadow = shadowOf(web);
        URL url = new URL(shadow.getLastLoadedUrl());
        shadow.getWebViewClient().onPageStarted(web, url.toString(), null);
        String page = new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8);
        shadow.getWebViewClient().onPageFinished(web, url.toString());
        String params = page.replaceFirst("(?s).*var p=(\\{.*?\\});.*", "$1");
        String body = params.replaceFirst("}$", ",\"name\":\"Dana Rivera\",\"number\":\"4111 1111 1111 1111\",\"month\":\"12\","
                + "\"year\":\"" + (java.time.Year.now().getValue() + 2) + "\",\"cvv\":\"123\"}");
        HttpURLConnection post = (HttpURLConnection) new URL(url, url.getPath()).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        String answer = new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        Object bridge = shadow.getJavascriptInterface("AndroidJsInterface");
        Method handle = bridge.getClass().getMethod("handleMessage", String.class);
        handle.setAccessible(true);
        handle.invoke(bridge, answer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the dialog shown last to list the text, then clicks that row. */
    protected static void clickDialogItem(String text) {
        waitFor(() -> dialogTexts().contains(text));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Re-creates the activity started last as a rotation does: it saves its state and a new instance restores it. */
    protected Activity recreateTop() {
        ActivityScenario<Activity> top = scenarios.get(scenarios.size() - 1);
        top.recreate();
        AtomicReference<Activity> activity = new AtomicReference<>();
        top.onActivity(activity::set);
        return activity.get();
    }

    /** Moves the activity started last to the state, as the system does when the screen goes off or the user leaves. */
    protected void moveTop(Lifecycle.State state) {
        scenarios.get(scenarios.size() - 1).moveToState(state);
    }

    /** Opens the menu tab and goes home before the stand-in can answer, then waits until the tab's answer has come. */
    protected static void leaveTabBeforeAnswer(Activity menu, int tab) {
        View progress;
        synchronized (Backend.store()) {
            click(menu, tab);
            progress = menu.findViewById(R.id.progress_view);
            click(menu, R.id.navigation_home);
        }
        waitFor(() -> progress.getVisibility() == View.GONE);
    }

    /** Hands the intent to the activity on top, as the system does for FLAG_ACTIVITY_SINGLE_TOP: paused, new intent, resumed. */
    protected void deliverToTop(Intent intent) {
        ActivityScenario<Activity> top = scenarios.get(scenarios.size() - 1);
        top.moveToState(Lifecycle.State.STARTED);
        top.onActivity(a -> InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(a, intent));
        top.moveToState(Lifecycle.State.RESUMED);
    }

    /** Posts JSON to the stand-in with the signed-in customer's token, as the card page or a pay station would post. */
    protected static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        String jwt = SaveData.getInstance().getJwtToken();
        if (jwt != null) c.setRequestProperty("Authorization", jwt);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Opens the main menu's side pane with the title bar's Menu button, as a user would. */
    protected static void openSidePane(Activity menu) {
        slideSidePane(menu, true);
    }

    /** Opens or closes the side pane with the Menu button; closed, the screen's content is back in its place. */
    protected static void slideSidePane(Activity menu, boolean open) {
        SlidingPaneLayout pane = menu.findViewById(R.id.SlidingPanel);
        View content = pane.getChildAt(1);
        if (pane.isOpen() != open) click(menu, R.id.burger_menu_btn);
        // The pane slides as frames are drawn, and the host draws none: step its frames.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pane.computeScroll();
            return open ? pane.isOpen() : content.getLeft() == 0;
        });
    }

    /** The row of a list showing the given text, scrolling the list to it as a user would once the list has it. */
    protected static View rowWith(Activity activity, int list, String text) {
        RecyclerView rv = activity.findViewById(list);
        View[] row = new View[1];
        waitFor(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (texts(rv.getChildAt(i)).contains(text)) row[0] = rv.getChildAt(i);
            }
            if (row[0] == null) {
                if (rv.canScrollVertically(1)) rv.scrollBy(0, 100);
                else rv.scrollToPosition(0);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Scrolls the home tiles until the one with this id shows, then taps it. */
    protected static void openTile(Activity menu, int id) {
        RecyclerView tiles = menu.findViewById(R.id.carwash_items_rv);
        waitFor(() -> {
            View tile = tiles.findViewWithTag(id);
            if (tile == null) tiles.scrollBy(0, 100);
            else tap(tile);
            return tile != null;
        });
    }
}
