/*
 * Drives the borrow tab of MainActivity under Robolectric against the stub server. borrow() builds
 * the activity and clicks the borrow item in the bottom bar. page() forces ViewPager2 layout until
 * one tab's page has loaded a given number of rows. The tests then tap rows and check the started
 * intent, the browses and clicks the server recorded, and stored preferences. The @Before method
 * stores web_control "0", a member id and a cell phone before any activity is built.
 */
package com.telrarel.cash;

import static com.telrarel.cash.HomeTabTest.assertNothingStarted;
import static com.telrarel.cash.HomeTabTest.assertView;
import static com.telrarel.cash.HomeTabTest.started;
import static com.telrarel.cash.HomeTabTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.telrarel.cash.activity.DetailActivity;
import com.telrarel.cash.activity.X5Activity;
import com.telrarel.cash.fragment.CommonProductFragment;
import com.telrarel.cash.fragment.MainBorrowFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 7: the borrow tab. Tab 0 lists type 283 (products 16..25, then 26): row p is product p + 16. */
public class BorrowTabTest extends AppTestBase {

    /**
     * Compared verbatim with the url extra of rows that go to the authentication page.
     */
    static final String AUTH = "https://app.example/android-DataAuthentication.html";
    /**
     * Set by borrow(), so tests can reach the home fragment after switching tabs; it is null until
     * borrow() runs.
     */
    MainActivity main;

    @Before
    public void loggedIn() {
        prefs().putString("web_control", "0");
        prefs().putString("memberId", "1");
        prefs().putString("cellPhone", "13800138000");
    }

    MainBorrowFragment borrow() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bnve.findViewById(R.id.i_borrow).performClick();
        // Lets the tab switch and the first list request run before the fragment is handed back.
        idleFor(10);
        return main.borrowFragment;
    }

    /** The page of tab i once its first ten (or fewer) products are listed. */
    static CommonProductFragment page(MainBorrowFragment b, int i, int rows) {
        // A one-element array, because the lambda can only capture effectively final locals; it
        // hands the found page back.
        CommonProductFragment[] f = new CommonProductFragment[1];
        await(() -> {
            // ViewPager2 creates its pages only during layout, and nothing lays it out in the
            // test, so each poll measures and lays it out at 1080x1920 first.
            b.viewPager2.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            b.viewPager2.layout(0, 0, 1080, 1920);
            // Pages are looked up by the tag "f" followed by the tab index, so tab 2 is "f2".
            f[0] = (CommonProductFragment) b.getChildFragmentManager().findFragmentByTag("f" + i);
            // The adapter must exist and hold exactly rows items, which is why a failed load is
            // awaited with rows 0.
            return f[0] != null && f[0].listAdapter != null && f[0].listAdapter.getItemCount() == rows;
        });
        return f[0];
    }

    @Test
    public void tabsListTheirTypesAndRowOpensProduct() {
        MainBorrowFragment b = borrow();
        assertFalse(b.isHidden());
        assertTrue(main.homePageFragment.isHidden());
        assertEquals("本周热门", b.tabLayout.getTabAt(0).getText().toString());
        assertEquals("通过率高", b.tabLayout.getTabAt(1).getText().toString());
        assertEquals("门槛低", b.tabLayout.getTabAt(2).getText().toString());
        CommonProductFragment hot = page(b, 0, 10);
        assertFalse(hot.loadingDialog.isShowing());
        tap(hot.nRv, 0);
        Intent intent = started(X5Activity.class);
        assertEquals("及时雨", intent.getStringExtra("name"));
        assertEquals("http://localhost:8686/h5/product/16", intent.getStringExtra("url"));
        // On this tab list_position is the tapped row itself, 0 for row 0.
        assertEquals(0, intent.getIntExtra("list_position", -1));
        assertEquals(283, server.browses().get(0).get("product_type"));
        // The tap stores product 16 under "aa" and browse_id 1 for the first browse.
        assertEquals(16, (int) prefs().getValue("aa"));
        assertEquals(1, (int) prefs().getValue("browse_id"));
        b.tabLayout.getTabAt(2).select();
        idleFor(1000);
        // Tab 2 is type 286: three rows, starting at product 30.
        CommonProductFragment low = page(b, 2, 3);
        assertEquals(286, low.productType);
        assertEquals(30, (int) low.productList.get(0).getId());
    }

    @Test
    public void loadMoreAppendsAndRefreshReloads() throws Exception {
        CommonProductFragment hot = page(borrow(), 0, 10);
        // Calls the refresh layout's load-more listener directly instead of simulating a drag.
        MoreProductsTest.listener(hot.mRefreshLayout).onLoadMore(hot.mRefreshLayout);
        await(() -> hot.listAdapter.getItemCount() == 11);
        assertEquals(26, (int) hot.productList.get(10).getId());
        MoreProductsTest.listener(hot.mRefreshLayout).onRefresh(hot.mRefreshLayout);
        // Refresh replaces the list instead of appending to it: the count drops back to 10, page
        // returns to 1 and row 0 is product 16 again.
        await(() -> hot.listAdapter.getItemCount() == 10);
        assertEquals(1, hot.page);
        assertEquals(16, (int) hot.productList.get(0).getId());
    }

    @Test
    public void failedFirstLoadClosesDialogAndLoadMoreAsksForThatPageAgain() throws Exception {
        server.stop();
        CommonProductFragment hot = page(borrow(), 0, 0);
        await(() -> !hot.loadingDialog.isShowing());
        startServer();
        // After a failed first load, load more must fetch the first page, product 16 onward, not
        // page 2.
        MoreProductsTest.listener(hot.mRefreshLayout).onLoadMore(hot.mRefreshLayout);
        await(() -> hot.listAdapter.getItemCount() == 10);
        assertEquals(16, (int) hot.productList.get(0).getId());
    }

    @Test
    public void failedRefreshLeavesNoStaleRow() throws Exception {
        CommonProductFragment hot = page(borrow(), 0, 10);
        // Keeps the view of row 0 from before the refresh, so it can still be clicked once the
        // refresh has failed.
        View row = HomeTabTest.row(hot.nRv, 0);
        server.stop();
        MoreProductsTest.listener(hot.mRefreshLayout).onRefresh(hot.mRefreshLayout);
        settle();
        // The stale view must start nothing, so the failed refresh cannot leave behind a row that
        // still opens a product.
        row.performClick();
        assertNothingStarted();
    }

    @Test
    public void soldOutAndTestPhones() {
        CommonProductFragment hot = page(borrow(), 0, 10);
        // Row 3, product 19, only shows the toast.
        tap(hot.nRv, 3);
        assertEquals("额度已抢光, 明天十点开抢", ShadowToast.getTextOfLatestToast());
        assertNothingStarted();
        // The phone is changed between taps and each tap follows the new value, so it is read at
        // tap time.
        prefs().putString("cellPhone", "13000000001");
        tap(hot.nRv, 5);
        Intent intent = started(X5Activity.class);
        assertEquals(AUTH, intent.getStringExtra("url"));
        assertEquals(21, intent.getIntExtra("h5_product_id", 0));
        assertEquals(5, intent.getIntExtra("list_position", -1));
        prefs().putString("cellPhone", "13000000002");
        tap(hot.nRv, 0);
        assertEquals(AUTH, started(X5Activity.class).getStringExtra("url"));
        // Authentication-page taps report neither a click nor a browse.
        assertTrue(server.clicks().isEmpty());
        assertTrue(server.browses().isEmpty());
    }

    @Test
    public void detailPageAndSwitchOne() {
        CommonProductFragment hot = page(borrow(), 0, 10);
        tap(hot.nRv, 5);
        Intent intent = started(DetailActivity.class);
        // Row 5, product 21, opens DetailActivity and reports a click.
        assertEquals(21, intent.getIntExtra("productId", 0));
        assertEquals(283, intent.getIntExtra("productType", 0));
        assertEquals(1, intent.getIntExtra("detailPage", 0));
        assertEquals(5, intent.getIntExtra("list_position", -1));
        assertEquals(21, server.clicks().get(0).get("product_id"));
        // With the switch at "1", row 0 also goes to the authentication page, with no browse
        // recorded.
        server.setSwitch("1");
        tap(hot.nRv, 0);
        intent = started(X5Activity.class);
        assertEquals(AUTH, intent.getStringExtra("url"));
        assertEquals(16, intent.getIntExtra("h5_product_id", 0));
        assertTrue(server.browses().isEmpty());
    }

    @Test
    public void externalBrowserForIsBrowseOneOrOtherWebControl() {
        CommonProductFragment hot = page(borrow(), 0, 10);
        // Row 7, product 23, opens in an external browser while web_control is "0".
        tap(hot.nRv, 7);
        assertView("http://localhost:8686/h5/product/23");
        // An empty web_control sends row 0 out as well; both taps record a browse, two in all.
        prefs().putString("web_control", "");
        tap(hot.nRv, 0);
        assertView("http://localhost:8686/h5/product/16");
        assertEquals(2, server.browses().size());
    }
}
