/*
 * Shows one product type as a paged list with pull-to-refresh and load-more, and routes a tap on a
 * product to a detail screen, an in-app web page or the system browser. newInstance stores the
 * type in the arguments, initView reads it, shows a loading dialog and requests page 1, and
 * loadProducts appends each non-empty page to productList, which the adapter displays. Refresh
 * clears the list and reloads page 1; load-more increments page, and a failed load steps it back.
 * A tap stops at sold-out items, then goes to openAuthWebPage, checkDetailAccess or
 * checkAuthThenOpen depending on the stored phone and the item's detail flag.
 */
package com.telrarel.cash.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrarel.cash.R;
import com.telrarel.cash.activity.DetailActivity;
import com.telrarel.cash.activity.X5Activity;
import com.telrarel.cash.adapter.CommonListAdapter;
import com.telrarel.cash.base.BaseFragment;
import com.telrarel.cash.entity.AddBrowseEntity;
import com.telrarel.cash.entity.BaseEntity;
import com.telrarel.cash.entity.SellEmptyEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.LoadingDialogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RetrofitManager;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.ResourceUtils;
import unnamed.SharedPrefsUtils;

public class CommonProductFragment extends BaseFragment {
    /**
     * Both views are filled by CommonProductFragment_ViewBinding with optional lookups, so either
     * can be null when the layout lacks that id.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_product)
    public RecyclerView nRv;
    /**
     * Stays 0 until initView reads the argument, and is sent with every list and browse request.
     */
    public int productType;
    /**
     * Shown once in initView; every later response or failure calls dismiss on this same dialog.
     */
    public Dialog loadingDialog;
    public CommonListAdapter listAdapter;
    /**
     * Shared by the adapter and the click handlers: a tapped position indexes into this list, so
     * it must match what the adapter shows.
     */
    public List<SellEmptyEntity.ListBean> productList = new ArrayList<>();
    /**
     * Page numbers start at 1, so a refresh resets to 1, not 0.
     */
    public int page = 1;

    /**
     * Passes the type through the argument Bundle so it is still available in initView after the
     * fragment is recreated.
     */
    public static Fragment newInstance(int productType) {
        Fragment fragment = new CommonProductFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("product_type", productType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_n_product;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View rootView) {
        // Shown before the first request so the initial load is covered; the request's response or
        // failure dismisses it.
        loadingDialog = LoadingDialogUtil.show(context, "");
        listAdapter = new CommonListAdapter(R.layout.item_n_list_borrow);
        nRv.setLayoutManager(new LinearLayoutManager(context));
        listAdapter.setFragmentName("NProductFragment");
        nRv.setAdapter(listAdapter);
        // With no arguments productType keeps its default of 0.
        if (getArguments() != null) {
            productType = getArguments().getInt("product_type");
        }
        loadProducts(page);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initListeners() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Old items are cleared before reloading, because loadProducts appends; without
                // this, page 1 would be added after the stale rows.
                page = 1;
                if (productList != null && productList.size() > 0) {
                    productList.clear();
                    listAdapter.setNewData(productList);
                }
                loadProducts(page);
                // Called right after enqueueing rather than in the callback, so the indicator
                // stops before the new data arrives.
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, e.g. from 2 to 3; if that call fails while page
                // is still 3, onFailure sets it back to 2.
                page++;
                loadProducts(page);
                mRefreshLayout.finishLoadMore();
            }
        });
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Read before the sold-out check, but used only if the tap goes on.
            int isDetailPage = productList.get(position).getIsDetailPage();
            // Compared as the string "1"; any other value, null included, lets the tap continue.
            if ("1".equals(productList.get(position).getSoldOut())) {
                Toast.makeText(context, "额度已抢光, 明天十点开抢", Toast.LENGTH_SHORT).show();
                return;
            }
            String phone = SharedPrefsUtils.getInstance(context).getString("cellPhone");
            // these accounts always go straight to the data authentication page
            if ("13000000001".equals(phone) || "13000000002".equals(phone)) {
                openAuthWebPage(position);
            } else {
                // Only a flag of exactly 1 opens the detail screen; any other value goes through
                // the server switch in checkAuthThenOpen.
                if (1 == isDetailPage) {
                    // 进入详情
                    checkDetailAccess(position, isDetailPage);
                } else {
                    checkAuthThenOpen(position, isDetailPage);
                }
            }
        });
    }

    /**
     * Reports the click, then opens the detail screen from both onResponse and onFailure, so the
     * report never blocks navigation and its result is ignored.
     */
    public final void checkDetailAccess(int position, int isDetailPage) {
        String memberId = SharedPrefsUtils.getInstance(context).getString("memberId");
        RetrofitManager.getInstance().getApiService().reportProductClick(memberId, productList.get(position).getId(), 1).enqueue(new Callback<BaseEntity<Object>>() {
            @Override
            public void onResponse(Call<BaseEntity<Object>> call, Response<BaseEntity<Object>> response) {
                openDetailActivity(position, isDetailPage);
            }

            @Override
            public void onFailure(Call<BaseEntity<Object>> call, Throwable t) {
                openDetailActivity(position, isDetailPage);
            }
        });
    }

    /**
     * Asks the server for a switch value: data "1" opens the authentication page; other data, a
     * code other than 1, or a failed call goes to addBrowseAndOpen. A code of 1 with null data
     * returns without opening anything.
     */
    public final void checkAuthThenOpen(int position, int isDetailPage) {
        RetrofitManager.getInstance().getApiService().getConfigSwitch("42", "1", 267, 7).enqueue(new Callback<BaseEntity<String>>() {
            @Override
            public void onResponse(Call<BaseEntity<String>> call, Response<BaseEntity<String>> response) {
                BaseEntity<String> bean = response.body();
                if (bean != null && 1 == bean.getCode()) {
                    String data = bean.getData();
                    if (data == null) {
                        return;
                    }
                    if (data.equals("1")) {
                        openAuthWebPage(position);
                    } else {
                        addBrowseAndOpen(position, isDetailPage);
                    }
                } else {
                    addBrowseAndOpen(position, isDetailPage);
                }

            }

            @Override
            public void onFailure(Call<BaseEntity<String>> call, Throwable t) {
                addBrowseAndOpen(position, isDetailPage);
            }
        });
    }

    /**
     * The URL is fixed; only the product name, id and list position vary, and they are passed to
     * X5Activity.
     */
    public final void openAuthWebPage(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("name", productList.get(position).getName());
        bundle.putString("url", "https://app.example/android-DataAuthentication.html");
        bundle.putInt("h5_product_id", productList.get(position).getId());
        bundle.putInt("list_position", position);
        openActivityWithBundle(X5Activity.class, bundle);
    }

    /**
     * Records a browse for this product, then opens its link only if the server answers with code
     * 1 and the browse record.
     */
    public final void addBrowseAndOpen(int position, int isDetailPage) {
        String phone = SharedPrefsUtils.getInstance(context).getString("cellPhone");
        String memberId = SharedPrefsUtils.getInstance(context).getString("memberId");
        RetrofitManager.getInstance().getApiService().addBrowse(memberId, phone,
                productList.get(position).getId(), 1, 267, productType, 0, isDetailPage)
                .enqueue(new Callback<BaseEntity<AddBrowseEntity>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<AddBrowseEntity>> call, Response<BaseEntity<AddBrowseEntity>> response) {
                        BaseEntity<AddBrowseEntity> bean = response.body();
                        if (bean != null && 1 == bean.getCode() && bean.getData() != null) {
                            // Stored before any screen opens, so the next screen can read the
                            // product and browse ids.
                            SharedPrefsUtils.getInstance(context).put("aa", bean.getData().getProduct_id());
                            SharedPrefsUtils.getInstance(context).put("browse_id", bean.getData().getId());
                            // 跳转H5申请借款页面
                            Bundle bundle = new Bundle();
                            bundle.putString("name", productList.get(position).getName());
                            bundle.putString("url", productList.get(position).getUrl());
                            bundle.putString("web_from", "product_detail");
                            bundle.putInt("list_position", position);
                            // Only a stored web_control of exactly "0" allows the in-app
                            // X5Activity, and then only for items whose is_browse is not 1; any
                            // other stored value sends every item to the system ACTION_VIEW
                            // handler.
                            if (("0").equals(SharedPrefsUtils.getInstance(context).getString("web_control"))) {
                                if (productList.get(position).getIs_browse() == 1) {
                                    Uri uri = Uri.parse(productList.get(position).getUrl());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                } else {
                                    openActivityWithBundle(X5Activity.class, bundle);
                                }
                            } else {
                                Uri uri = Uri.parse(productList.get(position).getUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                        } else {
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
     * Requests the given page, 10 items at a time, for the current memberId and productType; the
     * parameter page shadows the field of the same name.
     */
    public final void loadProducts(int page) {
        RetrofitManager.getInstance().getApiService().getProductList(SharedPrefsUtils.getInstance(context).getString("memberId"),
                productType, 267, page, 10)
                .enqueue(new Callback<BaseEntity<SellEmptyEntity>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<SellEmptyEntity>> call, Response<BaseEntity<SellEmptyEntity>> response) {
                        BaseEntity<SellEmptyEntity> bean = response.body();
                        // Closed before the code check, so it also goes away when the server
                        // reports an error; a failed call closes it too.
                        LoadingDialogUtil.dismiss(loadingDialog);
                        if (bean != null && 1 == bean.getCode()) {
                            SellEmptyEntity emptyEntity = bean.getData();
                            // An empty or missing list returns without changing the page field, so
                            // after an empty page 3 the next load-more asks for page 4.
                            if (emptyEntity == null || emptyEntity.getList() == null || emptyEntity.getList().isEmpty()) {
                                return;
                            }
                            // Appended, not replaced, which is why the refresh handler clears the
                            // list first.
                            productList.addAll(emptyEntity.getList());
                            listAdapter.setNewData(productList);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<SellEmptyEntity>> call, Throwable t) {
                        LoadingDialogUtil.dismiss(loadingDialog);
                        // The next load-more asks for the failed page again.
                        if (CommonProductFragment.this.page == page) {
                            CommonProductFragment.this.page--;
                        }
                    }
                });
    }

    /**
     * Collects the detail flag, position, product id, product type and the item's is_browse value
     * into the extras for DetailActivity.
     */
    public final void openDetailActivity(int position, int isDetailPage) {
        Bundle bundle = new Bundle();
        bundle.putInt("detailPage", isDetailPage);
        bundle.putInt("list_position", position);
        bundle.putInt("type", 1);
        bundle.putInt("productId", productList.get(position).getId());
        bundle.putInt("productType", productType);
        bundle.putInt("is_out_web", productList.get(position).getIs_browse());
        openActivityWithBundle(DetailActivity.class, bundle);
    }
}
