/*
 * Drives HomeMoreProductActivity against the local test server: row taps, paging with load-more
 * and refresh, a failed refresh, and which screen each product opens. Each test starts with the
 * prefs written in loggedIn and opens the screen with more(), which waits for the first page. It
 * fires refresh and load-more by calling the layout's listener directly instead of making
 * gestures. Results are read from started intents, toasts, the adapter's rows and the browse and
 * click records the server keeps.
 */
package com.telrarel.cash;

import static com.telrarel.cash.HomeTabTest.AUTH;
import static com.telrarel.cash.HomeTabTest.assertNothingStarted;
import static com.telrarel.cash.HomeTabTest.assertView;
import static com.telrarel.cash.HomeTabTest.started;
import static com.telrarel.cash.HomeTabTest.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrarel.cash.activity.DetailActivity;
import com.telrarel.cash.activity.HomeMoreProductActivity;
import com.telrarel.cash.activity.X5Activity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 6: more products (type 263, ten a page: products 1..10, then 11, 12). Row p is product p + 1. */
public class MoreProductsTest extends AppTestBase {

    @Before
    public void loggedIn() {
        // Runs before each test, so every screen opened below starts with these prefs already set.
        prefs().putString("web_control", "0");
        prefs().putString("memberId", "1");
        prefs().putString("cellPhone", "13800138000");
    }

    HomeMoreProductActivity more() {
        HomeMoreProductActivity a = Robolectric.buildActivity(HomeMoreProductActivity.class).setup().get();
        // Blocks until the first page of ten has reached the adapter; no test reads or taps rows
        // before this.
        await(() -> a.adapter.getItemCount() == 10);
        return a;
    }

    /** The listener the screen set on its SmartRefreshLayout (pull and load-more gestures call it). */
    static OnRefreshLoadMoreListener listener(SmartRefreshLayout layout) throws Exception {
        // Reads the layout's private field by reflection, so tests can fire onRefresh and
        // onLoadMore without performing gestures.
        Field field = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        field.setAccessible(true);
        return (OnRefreshLoadMoreListener) field.get(layout);
    }

    @Test
    public void firstRowRecordsBrowseAndOpensFirstProduct() {
        HomeMoreProductActivity a = more();
        assertEquals("更多人气推荐", a.titleText.getText().toString());
        // Row 0 is product 1. It opens the product page in X5Activity and records one browse of
        // type 263, whose id is stored in prefs as browse_id; aa is also set to 1.
        tap(a.rvMore, 0);
        Intent intent = started(X5Activity.class);
        assertEquals("快易贷", intent.getStringExtra("name"));
        assertEquals("http://localhost:8686/h5/product/1", intent.getStringExtra("url"));
        assertEquals("product_detail", intent.getStringExtra("web_from"));
        assertEquals(0, intent.getIntExtra("list_position", -1));
        assertEquals(1, server.browses().get(0).get("product_id"));
        assertEquals(263, server.browses().get(0).get("product_type"));
        assertEquals(1, (int) prefs().getValue("aa"));
        assertEquals(1, (int) prefs().getValue("browse_id"));
    }

    @Test
    public void loadMoreAppendsNextPageAndRefreshReloadsFirst() throws Exception {
        HomeMoreProductActivity a = more();
        // Load-more appends page two, products 11 and 12, for 12 rows. Row 10 (product 11) is
        // refused with the sold-out toast and starts nothing. Row 11 opens product 12's page.
        listener(a.mRefreshLayout).onLoadMore(a.mRefreshLayout);
        await(() -> a.adapter.getItemCount() == 12);
        assertEquals(12, (int) a.items.get(11).getId());
        tap(a.rvMore, 10);
        assertEquals("额度已抢光, 明天十点开抢", ShadowToast.getTextOfLatestToast());
        assertNothingStarted();
        tap(a.rvMore, 11);
        assertEquals("http://localhost:8686/h5/product/12", started(X5Activity.class).getStringExtra("url"));
        // Refresh resets to page 1 and replaces the rows with the first ten. Only the tap on row
        // 11 recorded a browse, so the server holds one.
        listener(a.mRefreshLayout).onRefresh(a.mRefreshLayout);
        await(() -> a.adapter.getItemCount() == 10);
        assertEquals(1, a.page);
        assertEquals(1, (int) a.items.get(0).getId());
        assertEquals(1, server.browses().size());
    }

    @Test
    public void failedRefreshLeavesNoStaleRowAndLoadMoreAsksForPageOneAgain() throws Exception {
        HomeMoreProductActivity a = more();
        // The row view is kept from before the refresh. Once the server is stopped and the refresh
        // fails, clicking it must start nothing, so no row is left pointing at old data.
        View row = HomeTabTest.row(a.rvMore, 0);
        server.stop();
        listener(a.mRefreshLayout).onRefresh(a.mRefreshLayout);
        settle();
        row.performClick();
        assertNothingStarted();
        // With the server back, load-more after the failed refresh asks for page one. The adapter
        // therefore holds products 1 to 10 again and not a page appended after them.
        startServer();
        listener(a.mRefreshLayout).onLoadMore(a.mRefreshLayout);
        await(() -> a.adapter.getItemCount() == 10);
        assertEquals(1, (int) a.items.get(0).getId());
    }

    @Test
    public void detailPageSwitchAndExternalBrowserActOnTappedRow() {
        HomeMoreProductActivity a = more();
        // Row 3 (product 4) opens DetailActivity and records a click. Row 4 (product 5) goes to an
        // outside view of its page, checked by assertView.
        tap(a.rvMore, 3);
        Intent intent = started(DetailActivity.class);
        assertEquals(4, intent.getIntExtra("productId", 0));
        assertEquals(263, intent.getIntExtra("productType", 0));
        assertEquals(3, intent.getIntExtra("list_position", -1));
        assertEquals(4, server.clicks().get(0).get("product_id"));
        tap(a.rvMore, 4);
        assertView("http://localhost:8686/h5/product/5");
        // With the server's switch at "1", row 6 (product 7) opens X5Activity on the AUTH page and
        // passes 7 as h5_product_id. Across the three taps, the server ends with one browse and
        // one click.
        server.setSwitch("1");
        tap(a.rvMore, 6);
        intent = started(X5Activity.class);
        assertEquals(AUTH, intent.getStringExtra("url"));
        assertEquals(7, intent.getIntExtra("h5_product_id", 0));
        assertEquals(1, server.browses().size());
        assertEquals(1, server.clicks().size());
    }
}
