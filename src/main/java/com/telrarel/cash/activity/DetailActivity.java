/*
 * Shows one loan product's details and leads the user to apply. initData reads the member ID and
 * phone from shared preferences and the product ID and list context from the intent, then
 * loadProductDetail fetches the detail, and showProductDetail fills the views and sets
 * productName, h5ProductId and productUrl. Tapping apply, once productUrl is set, asks the server
 * for a switch value: "1" opens an authentication page in the web activity, and most other
 * outcomes go to openProduct, which records a browse and then opens productUrl in the in-app
 * browser or an external one.
 */
package com.telrarel.cash.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrarel.cash.R;
import com.telrarel.cash.adapter.ApplyTagAdapter;
import com.telrarel.cash.base.BaseActivity;
import com.telrarel.cash.entity.AddBrowseEntity;
import com.telrarel.cash.entity.BaseEntity;
import com.telrarel.cash.entity.BaseSuccessEntity;
import com.telrarel.cash.entity.ProductDetailEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ImageLoader;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.RetrofitManager;
import unnamed.ResourceUtils;
import unnamed.SharedPrefsUtils;

public class DetailActivity extends BaseActivity {
    @BindView(R.id.iv_product_logo)
    public ImageView ivProductLogo;
    @BindView(R.id.ll_product_msg)
    public LinearLayout llProductMsg;
    @BindView(R.id.rv_tag)
    public RecyclerView rvTag;
    @BindView(R.id.tv_apply)
    public TextView tvApply;
    @BindView(R.id.tv_apply_text)
    public TextView tvApplyText;
    @BindView(R.id.tv_audit)
    public TextView tvAudit;
    @BindView(R.id.tv_audit_text)
    public TextView tvAuditText;
    @BindView(R.id.tv_loan_quota)
    public TextView tvLoanQuota;
    @BindView(R.id.tv_loan_quota_text)
    public TextView tvLoanQuotaText;
    @BindView(R.id.tv_loan_term)
    public TextView tvLoanTerm;
    @BindView(R.id.tv_loan_term_text)
    public TextView tvLoanTermText;
    @BindView(R.id.tv_platform)
    public TextView tvPlatform;
    @BindView(R.id.tv_platform_text)
    public TextView tvPlatformText;
    @BindView(R.id.tv_product_name)
    public TextView tvProductName;
    @BindView(R.id.tv_product_rate)
    public TextView tvProductRate;
    @BindView(R.id.tv_product_time)
    public TextView tvProductTime;

    /**
     * memberId and cellPhone are read from shared preferences in initData and sent unchanged with
     * the browse record in openProduct.
     */
    public String memberId;

    public String cellPhone;

    public String productName;

    /**
     * Comes from the intent extras; a missing key reads as 0, and with no extras at all every int
     * field stays 0, so the detail request then goes out with ID 0.
     */
    public int productId;

    public int type;

    public int listPosition;

    /**
     * Taken from the extras and forwarded unchanged as the last argument of addBrowse.
     */
    public int detailPage;

    public int productType;

    /**
     * The product info ID from the detail, passed to the authentication page; it stays 0 until the
     * detail has loaded.
     */
    public int h5ProductId;
    public String productUrl;
    /**
     * A value of 1 opens the product in an external browser when web_control is "0"; any other
     * value opens it in the in-app one.
     */
    public int isOutWeb;

    /**
     * Chooses between authentication and opening the product from a server switch. A failed call,
     * a missing body or a code other than 1 falls through to openProduct. Code 1 with data "1"
     * opens the authentication page, code 1 with other data opens the product, and code 1 with
     * null data does nothing.
     */
    public final void checkApplyStatus() {
        RetrofitManager.getInstance().getApiService().getConfigSwitch("42", "1", 267, 7).enqueue(new Callback<BaseEntity<String>>() {

            @Override
            public void onFailure(Call<BaseEntity<String>> call, Throwable throwable) {
                openProduct();
            }

            @Override
            public void onResponse(Call<BaseEntity<String>> call, Response<BaseEntity<String>> response) {
                BaseEntity<String> body = response.body();
                if (body != null && body.getCode() == 1) {
                    String data = body.getData();
                    if (data != null) {
                        if (!data.equals("1")) {
                            openProduct();
                            return;
                        } else {
                            openAuthPage();
                            return;
                        }
                    } else {
                        return;
                    }
                }
                // Reached when the body is null or its code is not 1, so those cases still open
                // the product.
                openProduct();
            }
        });
    }

    @Override
    public boolean useDarkStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void initData() {
        // Both values are read once here, so a change to the stored values while this screen is
        // open is not seen by openProduct.
        this.memberId = SharedPrefsUtils.getInstance(this).getString("memberId");
        this.cellPhone = SharedPrefsUtils.getInstance(this).getString("cellPhone");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.productId = extras.getInt("productId");
            this.type = extras.getInt("type");
            this.listPosition = extras.getInt("list_position");
            this.detailPage = extras.getInt("detailPage");
            this.productType = extras.getInt("productType");
            this.isOutWeb = extras.getInt("is_out_web");
        }
        // Called even without extras, in which case productId is 0.
        loadProductDetail();
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        // The settings take effect only on init(): a light status-bar font on the same blue that
        // the title background gets below, with the content fitted below the bar.
        statusBar.statusBarDarkFont(false);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.colorBlue5D);
        statusBar.init();
        showLeftImage();
        setLeftImageResource(R.mipmap.icon_white_back);
        showRightImage();
        setTitleColor(R.color.colorWhite);
        setTitleBackgroundColor(R.color.colorBlue5D);
    }

    /**
     * Fetches the detail for productId. A null body or a code other than 1 shows the network-error
     * toast, a failure is ignored, and non-null data goes to showProductDetail, which is what
     * enables apply.
     */
    public final void loadProductDetail() {
        RetrofitManager.getInstance().getApiService().getProductDetail(this.productId).enqueue(new Callback<BaseSuccessEntity<ProductDetailEntity>>() {

            @Override
            public void onFailure(Call<BaseSuccessEntity<ProductDetailEntity>> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<BaseSuccessEntity<ProductDetailEntity>> call, Response<BaseSuccessEntity<ProductDetailEntity>> response) {
                BaseSuccessEntity<ProductDetailEntity> body = response.body();
                if (body == null || body.getCode() != 1) {
                    showToast(ResourceUtils.getString(R.string.text_network_error));
                    return;
                }
                ProductDetailEntity data = body.getData();
                if (data != null) {
                    showProductDetail(data);
                }
            }
        });
    }

    /**
     * Opens the authentication web page in X5Activity, passing productName as the page name
     * together with h5ProductId and listPosition; reached only when the switch returns "1".
     */
    public final void openAuthPage() {
        Bundle bundle = new Bundle();
        bundle.putString("name", this.productName);
        bundle.putString("url", "https://portal.lendhub.example/android-DataAuthentication.html");
        bundle.putInt("h5_product_id", this.h5ProductId);
        bundle.putInt("list_position", this.listPosition);
        openActivityWithBundle(X5Activity.class, bundle);
    }

    /**
     * Records a browse with the server first and opens the product only after a successful
     * response, storing the returned product ID under "aa" and the record ID under "browse_id" in
     * shared preferences. A failure or an unusable response shows the network-error toast and
     * opens nothing.
     */
    public final void openProduct() {
        RetrofitManager.getInstance().getApiService().addBrowse(this.memberId, this.cellPhone, this.productId, this.type, 267, this.productType, 0, this.detailPage).enqueue(new Callback<BaseEntity<AddBrowseEntity>>() {

            @Override
            public void onFailure(Call<BaseEntity<AddBrowseEntity>> call, Throwable throwable) {
                DetailActivity.this.showToast(ResourceUtils.getString(R.string.text_network_error));
            }

            @Override
            public void onResponse(Call<BaseEntity<AddBrowseEntity>> call, Response<BaseEntity<AddBrowseEntity>> response) {
                BaseEntity<AddBrowseEntity> body = response.body();
                // A missing body, another code or a missing record shows the network error.
                if (body == null || body.getCode() != 1 || body.getData() == null) {
                    showToast(ResourceUtils.getString(R.string.text_network_error));
                    return;
                }
                SharedPrefsUtils.getInstance(DetailActivity.this.activity).put("aa", body.getData().getProduct_id());
                SharedPrefsUtils.getInstance(DetailActivity.this.activity).put("browse_id", body.getData().getId());
                Bundle bundle = new Bundle();
                bundle.putString("name", productName);
                bundle.putString("url", productUrl);
                bundle.putString("web_from", "product_detail");
                bundle.putInt("list_position", listPosition);
                // With web_control "0" the product opens in the in-app browser unless it is marked to open externally.
                if ("0".equals(SharedPrefsUtils.getInstance(DetailActivity.this).getString("web_control"))) {
                    if (isOutWeb == 1) {
                        // Uri.parse needs productUrl, which the apply guard in onViewClicked has
                        // already checked for null before this path can run.
                        DetailActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(productUrl)));
                        return;
                    } else {
                        DetailActivity.this.openActivityWithBundle(X5Activity.class, bundle);
                        return;
                    }
                } else {
                    // Any other stored web_control value, or none at all, hands the URL to an
                    // external app through ACTION_VIEW, whatever isOutWeb says.
                    DetailActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(productUrl)));
                }
            }
        });
    }

    @OnClick
    public void onViewClicked(View view) {
        // Until the detail has given the product's address, apply does nothing.
        if (view.getId() == R.id.tv_apply && this.productUrl != null) {
            // The decision is asynchronous, and each tap starts a new request, so repeated taps
            // can open the product more than once.
            checkApplyStatus();
        }
    }

    @Override
    public void setListeners() {
    }

    /**
     * Fills every label and value view from the detail and loads the applicant tags into a grid.
     * Range views join the lower and upper limits with a wide tilde, so amounts 1000 and 5000 show
     * as "1000～5000". Full-width semicolons in the audit text become line breaks, so each
     * condition gets its own line.
     */
    @SuppressLint({"SetTextI18n"})
    public final void showProductDetail(ProductDetailEntity productDetailEntity) {
        setTitle(ResourceUtils.getString(R.string.text_product_detail));
        // The logo value from the detail is appended directly to a fixed base address.
        ImageLoader.getInstance().loadImage(this, "http://media.brightimage.example/image/images" + productDetailEntity.getProductInfo().getLogo(), this.ivProductLogo);
        this.tvLoanQuota.setText(productDetailEntity.getProductInfo().getLower_limit_amount() + "～" + productDetailEntity.getProductInfo().getUpper_limit_amount());
        this.tvLoanTerm.setText(productDetailEntity.getProductInfo().getLower_limit_stage() + "～" + productDetailEntity.getProductInfo().getUpper_limit_stage());
        this.tvProductName.setText(productDetailEntity.getProductInfo().getName());
        this.tvProductRate.setText(ResourceUtils.getString(R.string.text_product_rate) + productDetailEntity.getProductInfo().getRate());
        this.tvProductTime.setText(ResourceUtils.getString(R.string.text_product_time) + productDetailEntity.getProductInfo().getFast_lending_time());
        this.tvAudit.setText(productDetailEntity.getProductInfo().getAuditing().replace('；', '\n'));
        this.tvPlatform.setText(productDetailEntity.getProductInfo().getSlogan());
        this.tvLoanQuotaText.setText(ResourceUtils.getString(R.string.text_loan_quota));
        this.tvLoanTermText.setText(ResourceUtils.getString(R.string.text_loan_term));
        this.tvApplyText.setText(ResourceUtils.getString(R.string.text_apply_text));
        this.tvAuditText.setText(ResourceUtils.getString(R.string.text_audit));
        this.tvPlatformText.setText(ResourceUtils.getString(R.string.text_platform));
        this.tvApply.setText(ResourceUtils.getString(R.string.text_apply));
        // Set before productUrl, so the authentication page has it by the time apply can run.
        this.h5ProductId = productDetailEntity.getProductInfo().getId();
        ApplyTagAdapter applyTagAdapter = new ApplyTagAdapter(R.layout.item_apply_tag);
        // Three columns means the tags wrap after every third entry.
        this.rvTag.setLayoutManager(new GridLayoutManager(this, 3));
        this.rvTag.setAdapter(applyTagAdapter);
        applyTagAdapter.setNewData(productDetailEntity.getApplicant());
        // productName and productUrl are set only here; apply waits for productUrl.
        this.productName = productDetailEntity.getProductInfo().getName();
        // Take the URL of channel 267; without one fall back to the product URL.
        List<ProductDetailEntity.ProductChannelBean> productChannel = productDetailEntity.getProductChannel();
        // An empty list skips the search and goes straight to the fallback below.
        if (!productChannel.isEmpty()) {
            for (ProductDetailEntity.ProductChannelBean bean : productChannel) {
                // If several channels have code 267, the last one wins.
                if (bean.getChannel_code() == 267) {
                    this.productUrl = bean.getChannel_url();
                }
            }
            // Only when no channel matched does the code reach the product URL. For example,
            // channels with codes 100 and 267 give the second one's URL, and a single channel with
            // code 100 gives the product URL.
            if (this.productUrl != null) {
                return;
            }
        }
        this.productUrl = productDetailEntity.getProductInfo().getUrl();
    }
}
