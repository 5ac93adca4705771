/*
 * Lists recommended products page by page. On a tap it records the click and opens the in-app
 * detail screen, an in-app web page or an external browser. items is the list the adapter shows:
 * loadProducts appends pages to it, refresh empties it, and every tap handler reads the tapped
 * product from it by position. A tap on a product that is not sold out goes to checkProductStatus
 * when its detail flag is 1. Otherwise it goes to fetchProductStatus, which chooses between the
 * data-auth page and browseProduct. initView must create the adapter before setListeners attaches
 * handlers to it.
 */
package com.telrarel.cash.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrarel.cash.R;
import com.telrarel.cash.adapter.HomeMoreAdapter;
import com.telrarel.cash.base.BaseActivity;
import com.telrarel.cash.entity.AddBrowseEntity;
import com.telrarel.cash.entity.BaseEntity;
import com.telrarel.cash.entity.SellEmptyEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RetrofitManager;
import unnamed.SharedPrefsUtils;
import unnamed.ResourceUtils;

public class HomeMoreProductActivity extends BaseActivity {


    @BindView(R.id.more_refresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_rec_text)
    public TextView tvRecText;
    @BindView(R.id.rv_more)
    public RecyclerView rvMore;

    /**
     * The most recently requested page number, starting at 1. Load-more increments it and a failed
     * load of that same page decrements it.
     */
    public int page = 1;
    /**
     * Created in initView; setListeners and loadProducts both use it, so initView must run first.
     */
    public HomeMoreAdapter adapter;
    /**
     * Adapter positions index into this list, so it must hold the rows in the order they are
     * shown.
     */
    public List<SellEmptyEntity.ListBean> items = new ArrayList<>();

    @Override
    public boolean useDarkStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    public void initData() {
        // Page 1 is requested directly; the page field already starts at 1.
        loadProducts(1);
    }

    @Override
    public void setListeners() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter shows all of items, so the tapped row is items.get(position). That same index
            // is passed to all the later steps and ends up as list_position.
            final int is_detail_page = HomeMoreProductActivity.this.items.get(position).getIsDetailPage();
            // A product whose sold-out flag is "1" gets a toast and no request at all.
            if ("1".equals(items.get(position).getSoldOut())) {
                Toast.makeText(this, "额度已抢光, 明天十点开抢", Toast.LENGTH_SHORT).show();
                return;
            }

            // A detail flag of 1 reports the click and then opens the detail screen. Any other
            // value goes through the config check that leads to the web flow.
            if (1 == is_detail_page) {
                checkProductStatus(position, is_detail_page);
            } else {
                fetchProductStatus(position, is_detail_page);
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to page 1 and empties items and the adapter before reloading, so
                // the response replaces the list instead of adding to it.
                page = 1;

                if (items != null && items.size() > 0) {
                    items.clear();
                    adapter.setNewData(items);
                }

                loadProducts(page);

                // finishRefresh runs right after the request is queued, not when it answers, so
                // the indicator stops before the new page arrives.
                mRefreshLayout.finishRefresh();//刷新
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances before the request. A failed page is rolled back, so the next
                // load-more asks for it again; an empty page is not.
                page++;

                loadProducts(page);

                // As with refresh, the load-more indicator is stopped before the response comes
                // back.
                mRefreshLayout.finishLoadMore();//加载
            }
        });
    }

    @Override
    public void initView() {

        showLeftImage();
        showRightImage();
        setTitle("更多人气推荐");

        // Html.fromHtml renders the font tag, so the "3个" part is drawn in that colour.
        tvRecText.setText(Html.fromHtml("试试以下借款，同时申请<font color='#FF4E1C'>3个</font>，通过率更高"));

        adapter = new HomeMoreAdapter(R.layout.item_n_list_borrow);
        rvMore.setLayoutManager(new LinearLayoutManager(this));
        rvMore.setAdapter(adapter);
    }

    /**
     * Appends each non-empty page to items. An empty page or an error code changes nothing and
     * shows no message; a failure rolls page back.
     */
    public final void loadProducts(int page) {
        // The page size is fixed at 10. memberId comes from shared preferences, and the other two
        // numbers are passed as they stand.
        RetrofitManager.getInstance().getApiService()
                .getProductList(SharedPrefsUtils.getInstance(this).getString("memberId"), 263, 267, page, 10)
                .enqueue(new Callback<BaseEntity<SellEmptyEntity>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<SellEmptyEntity>> call, Response<BaseEntity<SellEmptyEntity>> response) {
                        BaseEntity<SellEmptyEntity> body = response.body();
                        if (null != body && body.getCode() == 1) {
                            SellEmptyEntity data = body.getData();
                            if (null != data) {
                                if (null != data.getList() && data.getList().size() > 0) {
                                    items.addAll(data.getList());
                                    adapter.setNewData(items);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<SellEmptyEntity>> call, Throwable t) {
                        // Here page is the parameter, so the rollback happens only if nothing has
                        // moved the field since. For example, page 3 failing while the field is
                        // still 3 sets it to 2, but if a refresh has already reset it to 1 it
                        // stays 1.
                        if (HomeMoreProductActivity.this.page == page) {
                            HomeMoreProductActivity.this.page--;
                        }
                    }
                });
    }

    /**
     * Passes the product's id and is_browse flag, together with the given detail flag and
     * position, to DetailActivity; type and productType are fixed values.
     */
    public final void openProductDetail(int position, int is_detail_page) {
        final Bundle bundle = new Bundle();
        bundle.putInt("detailPage", is_detail_page);
        bundle.putInt("list_position", position);
        bundle.putInt("type", 1);
        bundle.putInt("productId", items.get(position).getId());
        bundle.putInt("productType", 263);
        bundle.putInt("is_out_web", items.get(position).getIs_browse());

        openActivityWithBundle(DetailActivity.class, bundle);
    }

    /**
     * Reports the click, then opens the detail screen whether the report succeeds or fails, so a
     * network error never blocks navigation.
     */
    public final void checkProductStatus(int position, int is_detail_page) {

        String memberId = SharedPrefsUtils.getInstance(this).getString("memberId");

        RetrofitManager.getInstance().getApiService()
                .reportProductClick(memberId, items.get(position).getId(), 1)
                .enqueue(new Callback<BaseEntity<Object>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<Object>> call, Response<BaseEntity<Object>> response) {
                        // The response body is not inspected.
                        openProductDetail(position, is_detail_page);
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<Object>> call, Throwable t) {
                        openProductDetail(position, is_detail_page);
                    }
                });
    }

    /**
     * Asks the server for a switch value. Data "1" opens the data-auth page. Any other non-null
     * data, a non-1 code, a null body or a transport failure goes to browseProduct.
     */
    public final void fetchProductStatus(int position, int is_detail_page) {
        RetrofitManager.getInstance().getApiService()
                .getConfigSwitch("42", "1", 267, 7)
                .enqueue(new Callback<BaseEntity<String>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<String>> call, Response<BaseEntity<String>> response) {
                        final BaseEntity<String> body = response.body();
                        if (null != body && body.getCode() == 1) {
                            final String needBestSign = body.getData();
                            // Code 1 with null data does nothing and shows no message.
                            if (null != needBestSign) {
                                if (needBestSign.equals("1")) {
                                    openDataAuthPage(position);
                                } else {
                                    browseProduct(position, is_detail_page);
                                }
                            }
                        } else {
                            browseProduct(position, is_detail_page);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<String>> call, Throwable t) {
                        browseProduct(position, is_detail_page);
                    }
                });
    }

    /**
     * Records the browse with the server, stores the returned ids, and then opens the product's
     * URL. When web_control is "0", the in-app X5Activity is used unless the product's is_browse
     * flag is 1. Any other web_control value sends the URL to an external browser.
     */
    public final void browseProduct(int position, int is_detail_page) {
        String cellPhone = SharedPrefsUtils.getInstance(this).getString("cellPhone");
        String memberId = SharedPrefsUtils.getInstance(this).getString("memberId");

        RetrofitManager.getInstance().getApiService()
                .addBrowse(memberId, cellPhone, items.get(position).getId(), 1, 267, 263, 0, is_detail_page)
                .enqueue(new Callback<BaseEntity<AddBrowseEntity>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<AddBrowseEntity>> call, Response<BaseEntity<AddBrowseEntity>> response) {
                        final BaseEntity<AddBrowseEntity> body = response.body();

                        if (null != body && body.getCode() == 1 && null != body.getData()) {
                            // Both stored ids are read from the data.
                            SharedPrefsUtils.getInstance(HomeMoreProductActivity.this).put("aa", body.getData().getProduct_id());
                            SharedPrefsUtils.getInstance(HomeMoreProductActivity.this).put("browse_id", body.getData().getId());

                            final Bundle bundle = new Bundle();
                            bundle.putString("name", items.get(position).getName());
                            bundle.putString("url", items.get(position).getUrl());
                            bundle.putString("web_from", "product_detail");
                            bundle.putInt("list_position", position);//列表的位置


                            if ("0".equals(SharedPrefsUtils.getInstance(HomeMoreProductActivity.this).getString("web_control"))) {
                                if (items.get(position).getIs_browse() == 1) {
                                    Uri uri = Uri.parse(items.get(position).getUrl());
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(browserIntent);
                                    // Returning here means only the external browser opens, not
                                    // X5Activity as well.
                                    return;
                                }
                                openActivityWithBundle(X5Activity.class, bundle);
                            } else {

                                Uri uri = Uri.parse(items.get(position).getUrl());
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(browserIntent);
                            }

                        } else {
                            // A null body, a non-1 code or null data shows the error toast and
                            // opens nothing.
                            showToast(ResourceUtils.getString(R.string.text_network_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<AddBrowseEntity>> call, Throwable t) {
                        showToast(ResourceUtils.getString(R.string.text_network_error));
                    }
                });
    }

    /**
     * Opens X5Activity on a fixed data-auth page rather than the product's own URL, and passes the
     * product id under h5_product_id.
     */
    public final void openDataAuthPage(int position) {
        final Bundle bundle = new Bundle();
        bundle.putString("name", items.get(position).getName());
        bundle.putString("url", "https://h5.example/android-DataAuthentication.html");
        bundle.putInt("h5_product_id", items.get(position).getId());
        bundle.putInt("list_position", position);

        openActivityWithBundle(X5Activity.class, bundle);
    }
}
