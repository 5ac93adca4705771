/*
 * Tests the home tab of MainActivity against the stub server, and holds the helpers that the
 * borrow and detail tests import statically. row() forces a large layout so a holder exists, and
 * tap() clicks it and idles. started() and assertView() check the next started intent, and
 * assertNothingStarted() checks that none was started. home() waits until nAdapter has the
 * expected rows and cutAdapter has three. Tests cover the header card, sold-out rows, test phones,
 * detail-page products, the switch, external-browser rules and an empty type-263 list.
 */
package com.telrarel.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.telrarel.cash.activity.DetailActivity;
import com.telrarel.cash.activity.HomeMoreProductActivity;
import com.telrarel.cash.activity.X5Activity;
import com.telrarel.cash.fragment.HomePageFragment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Job 5: the home tab. List row p is product p + 2 (p + 1 in the 263 list); the 264 list is 13, 14, 15. */
public class HomeTabTest extends AppTestBase {

    /**
     * This class's authentication URL; the borrow tab checks a different one.
     */
    static final String AUTH = "https://h5.example/android-DataAuthentication.html";

    @Before
    public void loggedIn() {
        prefs().putString("web_control", "0");
        prefs().putString("memberId", "1");
        prefs().putString("cellPhone", "13800138000");
    }

    HomePageFragment home(int rows) {
        HomePageFragment f = Robolectric.buildActivity(MainActivity.class).setup().get().homePageFragment;
        await(() -> f.nAdapter.getItemCount() == rows && f.cutAdapter.getItemCount() == 3);
        return f;
    }

    static View row(RecyclerView rv, int position) {
        // An 8000-pixel square gives the rows these tests tap room to get holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 8000, 8000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tap(RecyclerView rv, int position) {
        row(rv, position).performClick();
        // Idling lets work the click posts run before intents or toasts are checked.
        idleFor(10);
    }

    static Intent started(Class<?> activity) {
        Intent intent = nextStarted();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void assertNothingStarted() {
        idleFor(10);
        // Reads the application's record, which collects starts made from any activity or
        // fragment.
        assertNull(shadowOf((Application) context()).getNextStartedActivity());
    }

    static void assertView(String url) {
        Intent intent = nextStarted();
        // External-browser opens are ACTION_VIEW intents with the product url as their data.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void listRowRecordsBrowseAndOpensProductInWebPage() {
        HomePageFragment f = home(11);
        assertEquals("10,000", f.tvRecQuota.getText().toString());
        assertEquals("月利率0.08%", f.tvRecRate.getText().toString());
        assertEquals(View.GONE, f.tvNoProduct.getVisibility());
        tap(f.nRv, 0);
        Intent intent = started(X5Activity.class);
        assertEquals("闪电借", intent.getStringExtra("name"));
        assertEquals("http://localhost:8686/h5/product/2", intent.getStringExtra("url"));
        assertEquals("product_detail", intent.getStringExtra("web_from"));
        // On nRv, list_position is the row plus one: row 0 sends 1 and row 2 sends 3.
        assertEquals(1, intent.getIntExtra("list_position", -1));
        Map<String, Object> browse = server.browses().get(0);
        assertEquals(2, browse.get("product_id"));
        assertEquals(263, browse.get("product_type"));
        assertEquals("13800138000", browse.get("phone"));
        assertEquals(1, (int) prefs().getValue("browse_id"));
    }

    @Test
    public void headerCardApplyMoreAndCustomerService() {
        HomePageFragment f = home(11);
        f.tvRecApply.performClick();
        // Apply on the header card opens product 1.
        assertEquals("http://localhost:8686/h5/product/1", started(X5Activity.class).getStringExtra("url"));
        f.tvMore.performClick();
        started(HomeMoreProductActivity.class);
        f.rootView.findViewById(R.id.iv_home_customer).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void applyWithoutLoadedProductsDoesNothing() {
        // With the server down no products load, so the header apply button must start nothing.
        server.stop();
        HomePageFragment f = Robolectric.buildActivity(MainActivity.class).setup().get().homePageFragment;
        settle();
        f.tvRecApply.performClick();
        assertNothingStarted();
    }

    @Test
    public void soldOutToastsWithoutCallingServer() {
        HomePageFragment f = home(11);
        tap(f.nRv, 1);
        assertEquals("额度已抢光, 明天十点开抢", ShadowToast.getTextOfLatestToast());
        tap(f.rvKz, 0);
        // One sold-out row in each list shows a toast, two toasts in all, and nothing starts; the
        // later good tap records the only browse and no click.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNothingStarted();
        tap(f.nRv, 0);
        started(X5Activity.class);
        List<Map<String, Object>> browses = server.browses();
        assertEquals(1, browses.size());
        assertEquals(2, browses.get(0).get("product_id"));
        assertTrue(server.clicks().isEmpty());
    }

    @Test
    public void testPhonesGoToAuthenticationPage() {
        // Both test phones reach the authentication page, product 4 from nRv row 2 and product 14
        // from rvKz row 1, and no click is reported.
        prefs().putString("cellPhone", "19900000001");
        HomePageFragment f = home(11);
        tap(f.nRv, 2);
        Intent intent = started(X5Activity.class);
        assertEquals(AUTH, intent.getStringExtra("url"));
        assertEquals(4, intent.getIntExtra("h5_product_id", 0));
        assertEquals(3, intent.getIntExtra("list_position", -1));
        prefs().putString("cellPhone", "19900000002");
        tap(f.rvKz, 1);
        intent = started(X5Activity.class);
        assertEquals(AUTH, intent.getStringExtra("url"));
        assertEquals(14, intent.getIntExtra("h5_product_id", 0));
        assertTrue(server.clicks().isEmpty());
    }

    @Test
    public void detailPageProductsReportClickThenOpenDetail() {
        HomePageFragment f = home(11);
        tap(f.nRv, 2);
        Intent intent = started(DetailActivity.class);
        assertEquals(4, intent.getIntExtra("productId", 0));
        assertEquals(263, intent.getIntExtra("productType", 0));
        assertEquals(1, intent.getIntExtra("detailPage", 0));
        assertEquals(3, intent.getIntExtra("list_position", -1));
        assertEquals(1, intent.getIntExtra("type", 0));
        // Row 2, product 4, reports a click with member id "1" before DetailActivity opens with
        // type 1.
        assertEquals(4, server.clicks().get(0).get("product_id"));
        assertEquals("1", server.clicks().get(0).get("member_id"));
        tap(f.rvKz, 1);
        intent = started(DetailActivity.class);
        assertEquals(14, intent.getIntExtra("productId", 0));
        assertEquals(264, intent.getIntExtra("productType", 0));
        // On rvKz, row 1 is product 14 of type 264 and sends list_position 1.
        assertEquals(1, intent.getIntExtra("list_position", -1));
        assertTrue(server.browses().isEmpty());
    }

    @Test
    public void switchOneOpensAuthenticationPageWithoutBrowse() {
        server.setSwitch("1");
        HomePageFragment f = home(11);
        tap(f.nRv, 0);
        Intent intent = started(X5Activity.class);
        assertEquals(AUTH, intent.getStringExtra("url"));
        assertEquals(2, intent.getIntExtra("h5_product_id", 0));
        assertTrue(server.browses().isEmpty());
    }

    @Test
    public void externalBrowserForIsBrowseOneOrOtherWebControl() {
        HomePageFragment f = home(11);
        tap(f.nRv, 3);
        // Row 3, product 5, opens externally while web_control is "0"; web_control "1" sends row 0
        // out as well.
        assertView("http://localhost:8686/h5/product/5");
        prefs().putString("web_control", "1");
        tap(f.nRv, 0);
        assertView("http://localhost:8686/h5/product/2");
        assertEquals(2, server.browses().size());
    }

    @Test
    public void noProductsShowsNoProductText() throws Exception {
        // Reaches the stub server's private product array by reflection and removes each type-263
        // entry, walking backwards so a removal does not shift indexes still to be visited.
        Field field = StubServer.class.getDeclaredField("products");
        field.setAccessible(true);
        JsonArray products = (JsonArray) field.get(server);
        for (int i = products.size() - 1; i >= 0; i--) {
            if (products.get(i).getAsJsonObject().get("type").getAsInt() == 263) {
                products.remove(i);
            }
        }
        HomePageFragment f = home(0);
        // Zero rows is also the count before any load, so the test further waits for recList to be
        // set.
        await(() -> f.recList != null);
        TextView none = f.tvNoProduct;
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals("暂无产品", none.getText().toString());
        assertEquals(View.GONE, f.ll1st.getVisibility());
    }
}
