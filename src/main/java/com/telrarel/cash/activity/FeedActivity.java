/*
 * Shows a list of the member's feedback entries, and opens TalkActivity when the speak view is
 * tapped. On each onResume a fresh FeedBackAdapter is placed on the RecyclerView and the feedback
 * list is requested for the member id. A response with code 1 and non-null data fills the adapter.
 * Any other response, and any transport failure, shows the network error toast.
 */
package com.telrarel.cash.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrarel.cash.R;
import com.telrarel.cash.adapter.FeedBackAdapter;
import com.telrarel.cash.base.BaseActivity;
import com.telrarel.cash.entity.BaseEntity;
import com.telrarel.cash.entity.FeedbackInfoEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ResourceUtils;
import unnamed.RetrofitManager;

public class FeedActivity extends BaseActivity {

    @BindView(R.id.tv_speak)
    public TextView tvSpeak;
    @BindView(R.id.rv_feed)
    public RecyclerView rvFeed;

    @Override
    public boolean useDarkStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // A new adapter is set on every resume, so returning to the screen shows an empty list
        // until the request answers.
        final FeedBackAdapter adapter = new FeedBackAdapter(R.layout.item_feed_list);
        rvFeed.setLayoutManager(new LinearLayoutManager(this));
        rvFeed.setAdapter(adapter);
        RetrofitManager.getInstance().getApiService().getFeedbackList(ResourceUtils.getMemberId(this)).enqueue(new Callback<BaseEntity<List<FeedbackInfoEntity>>>() {
            @Override
            public void onResponse(Call<BaseEntity<List<FeedbackInfoEntity>>> call, Response<BaseEntity<List<FeedbackInfoEntity>>> response) {
                final BaseEntity<List<FeedbackInfoEntity>> body = response.body();
                // Retrofit gives a null body for a non-successful HTTP response, so that case and
                // any code other than 1 both land in the error branch.
                if (null != body && body.getCode() == 1) {
                    final List<FeedbackInfoEntity> data = body.getData();
                    // Code 1 with null data leaves the list empty and shows no message.
                    if (null != data) {
                        adapter.setNewData(data);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(ResourceUtils.getString(R.string.text_network_error));
                }
            }

            // A transport failure shows the network error too, and the list stays empty.
            @Override
            public void onFailure(Call<BaseEntity<List<FeedbackInfoEntity>>> call, Throwable t) {
                showToast(ResourceUtils.getString(R.string.text_network_error));
            }
        });
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void initView() {
        showLeftImage();
        setTitle(ResourceUtils.getString(R.string.text_feed));
    }

    @OnClick
    public void onViewClicked() {
        openActivity(TalkActivity.class);
    }
}
