/*
 * Walks the signed-in menu through its information pages. It checks the terms loaded for the
 * customer's location, an FAQ answer that appears only after its question is tapped, the about and
 * privacy text, three web screens identified by the URL their WebView last loaded, and the
 * membership pass. It then stops the backend and reopens the terms to check the bundled fallback,
 * so that step has to stay last.
 */
package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;

import carwash.sd.com.washifywash.activity.dashboardmenu.WebViewActivity;
import stubs.backend.Backend;

/** Terms (from the stand-in), FAQ, about us, privacy policy, a web page, live camera and membership pass. */
public class InfoPagesTest extends AppTest {

    @Test
    public void informationPagesOpenWithTheirContent() {
        Activity menu = signInToMenu();
        // The menu's decor view serves as the root for text clicks, because the side pane and
        // tiles stay on the menu screen while the other screens open on top.
        View root = menu.getWindow().getDecorView();

        openSidePane(menu);
        clickText(menu.findViewById(R.id.carwash_nav_drawer_rv), "Terms & conditions");
        Activity terms = followStartedActivity();
        // The stand-in's terms for the customer's location (Austin North).
        waitFor(() -> texts(terms.findViewById(R.id.terms_conditions_tv)).toString().contains("Terms and Conditions - Austin North"));

        clickText(root, "FAQ");
        Activity faq = followStartedActivity();
        // The answer is first asserted absent, so the later check proves that the tap expanded it.
        assertFalse(visibleTexts(faq).contains("Yes. Open Manage vehicle, choose the vehicle and cancel its plan; it stays active until the end of the billing period."));
        clickText(faq.getWindow().getDecorView(), "Can I cancel my unlimited plan?");
        assertTrue(visibleTexts(faq).contains("Yes. Open Manage vehicle, choose the vehicle and cancel its plan; it stays active until the end of the billing period."));

        clickText(root, "About us");
        assertTrue(visibleTexts(followStartedActivity()).toString().contains("family-owned car wash"));
        clickText(root, "Privacy policy");
        assertTrue(visibleTexts(followStartedActivity()).toString().contains("We do not sell them."));

        clickText(root, "Contact us");
        Activity web = followStartedActivity();
        assertEquals(WebViewActivity.class, web.getClass());
        assertTrue(visibleTexts(web).contains("Contact us"));
        // The WebView's shadow records the last URL passed to it, so the address is checked
        // without loading a page.
        assertEquals("https://example.com/contact", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        click(menu, R.id.schedule_detail_mrshine_btn);
        Activity detailing = followStartedActivity();
        assertEquals("https://example.com/detailing", shadowOf((WebView) detailing.findViewById(R.id.webView)).getLastLoadedUrl());

        clickText(menu.findViewById(R.id.carwash_items_rv), "Live camera");
        Activity camera = followStartedActivity();
        // The live camera screen's WebView id is lowercase webview, unlike the webView id of the
        // other two web screens.
        assertEquals("https://example.com/live-streams", shadowOf((WebView) camera.findViewById(R.id.webview)).getLastLoadedUrl());

        clickText(root, "Membership pass");
        // The pass lists locations grouped under their states, so the state names and the joined
        // location names are checked as separate texts.
        assertTrue(visibleTexts(followStartedActivity()).containsAll(java.util.Arrays.asList("Texas", "Austin North, Dallas Central", "California")));

        // Without the server, the terms page falls back to the bundled text.
        Backend.stop();
        openSidePane(menu);
        clickText(menu.findViewById(R.id.carwash_nav_drawer_rv), "Terms & conditions");
        Activity offline = followStartedActivity();
        waitFor(() -> texts(offline.findViewById(R.id.terms_conditions_tv)).toString().contains("Washbooks expire on the date shown in the wallet."));
    }
}
