/*
 * Builds the home screen of loan products from two product-list requests and sends a tap on any
 * product to one of several destinations. initView creates both adapters. initData fills recList
 * from the 263 request, feeding the header card and the vertical list, and cutList from the 264
 * request, feeding the horizontal strip. Each product tap checks, in order, a sold-out flag, two
 * fixed cellPhone values that open openAuthWebPage directly, and then isDetailPage. A value of 1
 * reports a click and opens DetailActivity; any other value asks a config switch whether to open
 * the auth page or to record a browse and open the product URL. The network callbacks write the
 * two lists as shared fields, so every handler reads whatever the latest response stored.
 */
package com.telrarel.cash.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrarel.cash.R;
import com.telrarel.cash.activity.DetailActivity;
import com.telrarel.cash.activity.HomeMoreProductActivity;
import com.telrarel.cash.activity.X5Activity;
import com.telrarel.cash.adapter.CommonListAdapter;
import com.telrarel.cash.adapter.CutAdapter;
import com.telrarel.cash.base.BaseFragment;
import com.telrarel.cash.entity.AddBrowseEntity;
import com.telrarel.cash.entity.BaseEntity;
import com.telrarel.cash.entity.SellEmptyEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.OnMoreClickListener;
import unnamed.AppUtils;
import unnamed.ImageLoader;
import unnamed.NumberUtils;
import unnamed.RetrofitManager;
import unnamed.ResourceUtils;
import unnamed.SharedPrefsUtils;

/**
 * <p>首页</p>
 */
public class HomePageFragment extends BaseFragment {

    /**
     * The generated HomePageFragment_ViewBinding assigns the views below by id and sets them back
     * to null in unbind, so they hold real views only between binding and unbinding.
     */
    @BindView(R.id.ll_1st)
    public LinearLayout ll1st;
    @BindView(R.id.tv_no_product)
    public TextView tvNoProduct;
    @BindView(R.id.tv_more)
    public TextView tvMore;
    @BindView(R.id.tv_rec_text)
    public TextView tvRecText;
    @BindView(R.id.n_rv)
    public RecyclerView nRv;
    @BindView(R.id.tv_rec_quota)
    public TextView tvRecQuota;
    @BindView(R.id.tv_rec_apply)
    public TextView tvRecApply;
    @BindView(R.id.iv_rec_logo)
    public ImageView ivRecLogo;
    @BindView(R.id.tv_rec_rate)
    public TextView tvRecRate;
    @BindView(R.id.tv_rec_term)
    public TextView tvRecTerm;
    @BindView(R.id.rv_kz)
    public RecyclerView rvKz;

    /**
     * nAdapter shows recList from index 1 onward, so its adapter positions run one behind the
     * recList indices.
     */
    public CommonListAdapter nAdapter;

    /**
     * Holds the full result of the 263 request: index 0 fills the header card and the rest fill
     * nAdapter. It stays null until a response arrives with code 1 and non-null data.
     */
    public List<SellEmptyEntity.ListBean> recList;
    /**
     * Backs the horizontal strip and holds cutList with no offset, so an adapter position is a
     * cutList index.
     */
    public CutAdapter cutAdapter;
    /**
     * recordBrowseAndOpen compares a list against this field by reference to choose 264 rather
     * than 263.
     */
    public List<SellEmptyEntity.ListBean> cutList;


    /**
     * Sends two independent asynchronous requests whose callbacks may arrive in either order; each
     * callback touches only its own list and views. Both requests pass the stored memberId
     * followed by 267, 1 and 99, and both ignore failures, which leaves the views as they were.
     */
    @Override
    public void initData() {
        //商品列表
        RetrofitManager.getInstance().getApiService().getProductList(SharedPrefsUtils.getInstance(this.context)
                .getString("memberId"), 263, 267, 1, 99).enqueue(new Callback<BaseEntity<SellEmptyEntity>>() {
            @Override
            public void onResponse(Call<BaseEntity<SellEmptyEntity>> call, Response<BaseEntity<SellEmptyEntity>> response) {
                BaseEntity<SellEmptyEntity> body = response.body();
                // Only code 1 with non-null data is handled; a null body or any other code changes
                // nothing.
                if (body != null && body.getCode() == 1) {
                    SellEmptyEntity data = body.getData();
                    if (data != null) {
                        recList = data.getList();
                        if (recList != null && !recList.isEmpty()) {
                            // After the non-empty check this block runs for every list. Element 0
                            // fills the card: the upper limit amount is formatted by NumberUtils,
                            // the term shows as lower-upper stage, and the logo URL is a fixed
                            // prefix with getLogo() appended.
                            if (recList.size() >= 1) {
                                tvNoProduct.setVisibility(View.VISIBLE);
                                tvRecQuota.setText(NumberUtils.formatAmount(recList.get(0).getUpper_limit_amount()));
                                tvRecRate.setText("月利率" + recList.get(0).getRate());
                                tvRecTerm.setText("期限" + recList.get(0).getLower_limit_stage() + "-" + recList.get(0).getUpper_limit_stage());
                                ImageLoader.getInstance().loadImage(HomePageFragment.this.context, "http://images.example/image/images" + recList.get(0).getLogo(), ivRecLogo);
                                tvRecText.setText(Html.fromHtml("试试以下借款，同时申请<font color='#FF4E1C'>3个</font>，通过率更高"));
                            }
                            // The remainder goes to nAdapter as a subList view of recList. For a
                            // size of 4, recList items 1, 2 and 3 appear at adapter positions 0, 1
                            // and 2.
                            if (recList.size() >= 2) {
                                tvNoProduct.setVisibility(View.GONE);
                                nAdapter.setNewData(recList.subList(1, recList.size()));
                            }
                        } else {
                            // A null or empty list hides the whole first-product block and shows
                            // the no-product text instead.
                            ll1st.setVisibility(View.GONE);
                            tvNoProduct.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseEntity<SellEmptyEntity>> call, Throwable t) {
            }
        });
        //商品列表
        RetrofitManager.getInstance().getApiService().getProductList(SharedPrefsUtils.getInstance(this.context)
                .getString("memberId"), 264, 267, 1, 99).enqueue(new Callback<BaseEntity<SellEmptyEntity>>() {
            @Override
            public void onResponse(Call<BaseEntity<SellEmptyEntity>> call, Response<BaseEntity<SellEmptyEntity>> response) {
                BaseEntity<SellEmptyEntity> body = response.body();
                if (body != null && body.getCode() == 1) {
                    SellEmptyEntity data = body.getData();
                    if (data != null) {
                        // Only a non-empty list is pushed to cutAdapter.
                        cutList = data.getList();
                        if (cutList != null && !cutList.isEmpty()) {
                            cutAdapter.setNewData(cutList);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseEntity<SellEmptyEntity>> call, Throwable t) {
            }
        });
    }

    /**
     * Both handlers apply the same checks in the same order. A soldOut value of "1" shows a toast
     * and stops, the two fixed cellPhone values open the auth page, isDetailPage 1 goes through
     * checkProductThenOpen, and any other value goes through checkEligibilityAndOpen.
     */
    @Override
    public void initListeners() {
        nAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The recList index is position + 1 because nAdapter received the sublist that starts
            // at 1. Tapping the first row (position 0), for example, acts on recList.get(1).
            int isDetailPage = recList.get(position + 1).getIsDetailPage();
            if ("1".equals(recList.get(position + 1).getSoldOut())) {
                Toast.makeText(this.context, "额度已抢光, 明天十点开抢", Toast.LENGTH_SHORT).show();
                return;
            }
            String phone = SharedPrefsUtils.getInstance(this.context).getString("cellPhone");
            if ("19900000001".equals(phone) || "19900000002".equals(phone)) {
                openAuthWebPage(recList, position + 1);
                return;
            }
            if (1 == isDetailPage) {
                // The "home" tag makes openProductDetail send a productType of 263.
                checkProductThenOpen(recList, position + 1, isDetailPage, "home");
            } else {
                checkEligibilityAndOpen(recList, position + 1, isDetailPage);
            }
        });
        cutAdapter.setOnItemClickListener((adapter, view, position) -> {
            // cutAdapter holds cutList itself, so the position is used unchanged.
            int isDetailPage = cutList.get(position).getIsDetailPage();
            if ("1".equals(cutList.get(position).getSoldOut())) {
                Toast.makeText(this.context, "额度已抢光, 明天十点开抢", Toast.LENGTH_SHORT).show();
                return;
            }
            String phone = SharedPrefsUtils.getInstance(this.context).getString("cellPhone");
            if ("19900000001".equals(phone) || "19900000002".equals(phone)) {
                openAuthWebPage(cutList, position);
                return;
            }
            if (1 == isDetailPage) {
                // The "cut" tag makes openProductDetail send a productType of 264.
                checkProductThenOpen(cutList, position, isDetailPage, "cut");
            } else {
                checkEligibilityAndOpen(cutList, position, isDetailPage);
            }
        });
    }

    /**
     * The adapters must exist before initListeners attaches click handlers to them and before
     * either response callback calls setNewData on them.
     */
    @Override
    public void initView(View view) {
        nAdapter = new CommonListAdapter(R.layout.item_n_list_borrow);
        nRv.setLayoutManager(new LinearLayoutManager(this.context));
        nAdapter.setFragmentName("NHomeFragment");
        nRv.setAdapter(nAdapter);

        cutAdapter = new CutAdapter(R.layout.item_kz);
        LinearLayoutManager manager = new LinearLayoutManager(this.context);
        // A horizontal manager turns rvKz into a sideways-scrolling strip.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvKz.setLayoutManager(manager);
        rvKz.setAdapter(cutAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_n_home;
    }

    /**
     * The generated binding attaches these three ids, each wrapped in a debouncing listener that
     * forwards here.
     */
    @OnClick({R.id.tv_more, R.id.tv_rec_apply, R.id.iv_home_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                openActivity(HomeMoreProductActivity.class);
                break;
            case R.id.tv_rec_apply:
                // Acts on recList index 0, the item shown in the header card. Until the 263
                // request has filled recList the tap does nothing.
                if (recList == null) {
                    break;
                }
                int isDetailPage = recList.get(0).getIsDetailPage();
                if ("1".equals(recList.get(0).getSoldOut())) {
                    Toast.makeText(this.context, "额度已抢光, 明天十点开抢", Toast.LENGTH_SHORT).show();
                    return;
                }
                String phone = SharedPrefsUtils.getInstance(this.context).getString("cellPhone");
                if ("19900000001".equals(phone) || "19900000002".equals(phone)) {
                    openAuthWebPage(recList, 0);
                    return;
                }
                // This uses the same branching as a list tap, with index 0 and the "home" tag.
                if (1 == isDetailPage) {
                    checkProductThenOpen(recList, 0, isDetailPage, "home");
                } else {
                    checkEligibilityAndOpen(recList, 0, isDetailPage);
                }
                break;
            case R.id.iv_home_customer:
                AppUtils.contactCustomerService(this.context);
                break;
        }
    }

    /** 检查是否有跳转资格 */
    public final void checkEligibilityAndOpen(List<SellEmptyEntity.ListBean> list, int position, int isDetailPage) {
        // The switch request's string data decides the route: exactly "1" opens the auth page, and
        // any other non-null value records a browse and opens the product. A null body, a code
        // other than 1 or a network failure also falls back to recordBrowseAndOpen, while code 1
        // with null data does nothing.
        RetrofitManager.getInstance().getApiService().getConfigSwitch("42", "1", 267, 7).enqueue(new Callback<BaseEntity<String>>() {
            @Override
            public void onResponse(Call<BaseEntity<String>> call, Response<BaseEntity<String>> response) {
                BaseEntity<String> body = response.body();
                if (body != null && body.getCode() == 1) {
                    String data = body.getData();
                    if (data != null) {
                        if (!data.equals("1")) {
                            recordBrowseAndOpen(list, position, isDetailPage);
                        } else {
                            openAuthWebPage(list, position);
                        }
                    }
                } else {
                    recordBrowseAndOpen(list, position, isDetailPage);
                }
            }

            @Override
            public void onFailure(Call<BaseEntity<String>> call, Throwable t) {
                recordBrowseAndOpen(list, position, isDetailPage);
            }
        });
    }

    /** 上报点击后进入详情页，无论上报结果如何 */
    public final void checkProductThenOpen(List<SellEmptyEntity.ListBean> list, int position, int isDetailPage, String from) {
        String memberId = SharedPrefsUtils.getInstance(this.context).getString("memberId");

        // Both callbacks call openProductDetail, so navigation waits only for the report to finish
        // and ignores both its body and any failure. The report sends memberId, the product id and
        // 1.
        RetrofitManager.getInstance().getApiService().reportProductClick(memberId, list.get(position).getId(), 1).enqueue(new Callback<BaseEntity<Object>>() {
            @Override
            public void onResponse(Call<BaseEntity<Object>> call, Response<BaseEntity<Object>> response) {
                openProductDetail(list, position, isDetailPage, from);
            }

            @Override
            public void onFailure(Call<BaseEntity<Object>> call, Throwable t) {
                openProductDetail(list, position, isDetailPage, from);
            }
        });
    }

    /**
     * productType is derived from the from argument: "home" gives 263 and anything else gives 264.
     * type is always 1, and is_out_web carries the item's is_browse flag.
     */
    public final void openProductDetail(List<SellEmptyEntity.ListBean> list, int position, int isDetailPage, String from) {
        Bundle bundle = new Bundle();
        bundle.putInt("detailPage", isDetailPage);
        bundle.putInt("list_position", position);
        bundle.putInt("type", 1);
        bundle.putInt("productId", list.get(position).getId());
        bundle.putInt("productType", "home".equals(from) ? 263 : 264);
        bundle.putInt("is_out_web", list.get(position).getIs_browse());
        openActivityWithBundle(DetailActivity.class, bundle);
    }

    /**
     * Navigation happens only after addBrowse returns code 1, and the returned id is saved as
     * browse_id before leaving. Other codes, a missing record and a network failure show a network
     * error toast.
     */
    public final void recordBrowseAndOpen(List<SellEmptyEntity.ListBean> list, int position, int isDetailPage) {
        String phone = SharedPrefsUtils.getInstance(this.context).getString("cellPhone");
        String memberId = SharedPrefsUtils.getInstance(this.context).getString("memberId");
        // The category argument uses reference identity: the cutList field itself gives 264, and
        // any other list gives 263.
        RetrofitManager.getInstance().getApiService().addBrowse(memberId, phone, list.get(position).getId(), 1, 267, list == cutList ? 264 : 263, 0, isDetailPage)
                .enqueue(new Callback<BaseEntity<AddBrowseEntity>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<AddBrowseEntity>> call, Response<BaseEntity<AddBrowseEntity>> response) {
                        BaseEntity<AddBrowseEntity> body = response.body();
                        if (body != null && body.getCode() == 1 && body.getData() != null) {
                            SharedPrefsUtils.getInstance(HomePageFragment.this.context).put("browse_id", body.getData().getId());
                            Bundle bundle = new Bundle();
                            bundle.putString("name", list.get(position).getName());
                            bundle.putString("url", list.get(position).getUrl());
                            bundle.putString("web_from", "product_detail");
                            bundle.putInt("list_position", position);
                            // When web_control is "0", an is_browse value of 1 opens the URL
                            // through an external ACTION_VIEW intent and any other value opens it
                            // in X5Activity with the bundle. Any other web_control value always
                            // opens it externally, and the bundle goes unused on those external
                            // paths.
                            if ("0".equals(SharedPrefsUtils.getInstance(HomePageFragment.this.context).getString("web_control"))) {
                                if (list.get(position).getIs_browse() == 1) {
                                    Uri uri = Uri.parse(list.get(position).getUrl());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                } else {
                                    openActivityWithBundle(X5Activity.class, bundle);
                                }
                            } else {
                                Uri uri = Uri.parse(list.get(position).getUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                        } else {
                            HomePageFragment.this.showToast(ResourceUtils.getString(R.string.text_network_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<AddBrowseEntity>> call, Throwable t) {
                        HomePageFragment.this.showToast(ResourceUtils.getString(R.string.text_network_error));
                    }
                });
    }

    /**
     * Opens X5Activity on a fixed authentication page rather than the product URL, passing the
     * product name, id and list position. It is used for the two fixed cellPhone values and when
     * the config switch returns "1".
     */
    public final void openAuthWebPage(List<SellEmptyEntity.ListBean> list, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("name", list.get(position).getName());
        bundle.putString("url", "https://h5.example/android-DataAuthentication.html");
        bundle.putInt("h5_product_id", list.get(position).getId());
        bundle.putInt("list_position", position);
        openActivityWithBundle(X5Activity.class, bundle);
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {

    }
}
