/*
 * Opens DetailActivity directly with the extras a borrow-list tap sends, then checks the rendered
 * detail, where the apply button goes and what it reports to the stub server. open() only builds
 * the activity. detail() also waits until productName is set or a toast appears, so it returns
 * both when the load succeeds and when it fails. Tests vary the product id, is_out_web, the server
 * switch and web_control to reach each apply branch.
 */
package com.telrarel.cash;

import static com.telrarel.cash.HomeTabTest.assertNothingStarted;
import static com.telrarel.cash.HomeTabTest.assertView;
import static com.telrarel.cash.HomeTabTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telrarel.cash.activity.DetailActivity;
import com.telrarel.cash.activity.X5Activity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 8: the product detail, opened with the extras a list tap sends (here borrow row 5, product 21). */
public class DetailTest extends AppTestBase {

    @Before
    public void loggedIn() {
        prefs().putString("web_control", "0");
        prefs().putString("memberId", "1");
        prefs().putString("cellPhone", "13800138000");
    }

    static DetailActivity open(int productId, int isOutWeb) {
        // Only productId and is_out_web vary; type 1, detailPage 1, productType 283 and
        // list_position 5 are fixed.
        Intent intent = new Intent(context(), DetailActivity.class).putExtra("productId", productId)
                .putExtra("type", 1).putExtra("detailPage", 1).putExtra("productType", 283)
                .putExtra("list_position", 5).putExtra("is_out_web", isOutWeb);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    static DetailActivity detail(int productId, int isOutWeb) {
        DetailActivity a = open(productId, isOutWeb);
        // The toast arm lets unknown product 999, whose load ends in a toast, return without
        // waiting for a name.
        await(() -> a.productName != null || ShadowToast.getTextOfLatestToast() != null);
        return a;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void showsProductAndApplyRecordsBrowseThenOpensChannelAddress() {
        DetailActivity a = detail(21, 0);
        assertEquals("产品详情", a.titleText.getText().toString());
        assertEquals("轻松借", a.tvProductName.getText().toString());
        assertEquals("1000～50000", a.tvLoanQuota.getText().toString());
        assertEquals("7～360", a.tvLoanTerm.getText().toString());
        assertEquals("月利率：0.06%", a.tvProductRate.getText().toString());
        assertEquals("放款时间：30分钟", a.tvProductTime.getText().toString());
        assertEquals("年满18周岁\n有效身份证\n手机实名满6个月", a.tvAudit.getText().toString());
        assertEquals("最高可借50000元", a.tvPlatform.getText().toString());
        // Tags sit in a three-column grid. After a forced layout the first and third tag share a
        // top edge, and the third lies further right.
        assertEquals(3, ((GridLayoutManager) a.rvTag.getLayoutManager()).getSpanCount());
        a.rvTag.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        a.rvTag.layout(0, 0, 1080, 1920);
        assertEquals(3, a.rvTag.getAdapter().getItemCount());
        View first = a.rvTag.findViewHolderForAdapterPosition(0).itemView;
        View third = a.rvTag.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("学生", text(first, R.id.tv_tag));
        assertEquals("上班族", text(third, R.id.tv_tag));
        assertEquals(first.getTop(), third.getTop());
        assertTrue(third.getLeft() > first.getLeft());

        a.tvApply.performClick();
        Intent intent = started(X5Activity.class);
        assertEquals("轻松借", intent.getStringExtra("name"));
        // The url is the product url plus ?channel=267; list_position 5 passes straight through
        // from the extras.
        assertEquals("http://localhost:8686/h5/product/21?channel=267", intent.getStringExtra("url"));
        assertEquals("product_detail", intent.getStringExtra("web_from"));
        assertEquals(5, intent.getIntExtra("list_position", -1));
        Map<String, Object> browse = server.browses().get(0);
        assertEquals(21, browse.get("product_id"));
        assertEquals(283, browse.get("product_type"));
        // A browse from this screen carries is_detail_page 1, and also the productType extra, 283.
        assertEquals(1, browse.get("is_detail_page"));
        assertEquals(21, (int) prefs().getValue("aa"));
        assertEquals(1, (int) prefs().getValue("browse_id"));
    }

    @Test
    public void switchOneOpensAuthenticationPage() {
        server.setSwitch("1");
        DetailActivity a = detail(21, 0);
        a.tvApply.performClick();
        Intent intent = started(X5Activity.class);
        assertEquals("https://portal.lendhub.example/android-DataAuthentication.html", intent.getStringExtra("url"));
        assertEquals(21, intent.getIntExtra("h5_product_id", 0));
        // Like the list tests, the authentication route records no browse.
        assertTrue(server.browses().isEmpty());
    }

    @Test
    public void noChannelsFallsBackToProductUrlAndExternalBrowserRules() {
        // Products 2 and 20 open their bare product url with no channel query, as ACTION_VIEW
        // intents when is_out_web is 1.
        DetailActivity a = detail(2, 1);
        a.tvApply.performClick();
        assertView("http://localhost:8686/h5/product/2");
        a = detail(20, 1);
        a.tvApply.performClick();
        assertView("http://localhost:8686/h5/product/20");
        // web_control "1" sends even an is_out_web 0 product to the external browser, and the
        // channel query is kept.
        prefs().putString("web_control", "1");
        a = detail(21, 0);
        a.tvApply.performClick();
        assertView("http://localhost:8686/h5/product/21?channel=267");
    }

    @Test
    public void applyBeforeDetailLoadsDoesNothing() {
        // With the server down while the screen opens, no detail arrives; apply then starts
        // nothing and records no browse, even after the server is back.
        server.stop();
        DetailActivity a = open(21, 0);
        settle();
        startServer();
        a.tvApply.performClick();
        settle();
        assertNothingStarted();
        assertTrue(server.browses().isEmpty());
    }

    @Test
    public void unknownProductToastsNetworkError() {
        DetailActivity a = detail(999, 0);
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        // On failure the name view stays empty.
        assertEquals("", a.tvProductName.getText().toString());
    }
}
