/*
 * Hosts three tab fragments in one container and switches among them from a bottom navigation bar.
 * initView adds all three fragments hidden in one transaction and then shows the home one. After
 * that, each tab selection resets every menu icon to its unselected image, sets the chosen item's
 * selected image and passes the item's order to showFragment, which shows one fragment and hides
 * the other two. The center icon fetches a system message and opens it in the web activity.
 */
package com.telrarel.cash;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.telrarel.cash.activity.X5Activity;
import com.telrarel.cash.base.BaseActivity;
import com.telrarel.cash.entity.BaseSuccessEntity;
import com.telrarel.cash.entity.SystemMsgEntity;
import com.telrarel.cash.fragment.HomePageFragment;
import com.telrarel.cash.fragment.MainBorrowFragment;
import com.telrarel.cash.fragment.PersonalFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.OnMoreClickListener;
import unnamed.RetrofitManager;
import unnamed.ResourceUtils;

/**
 * Passed to the home fragment as its OnMoreClickListener at the end of initView, so that fragment
 * can call back into this activity.
 */
public class MainActivity extends BaseActivity implements OnMoreClickListener {
    @BindView(R.id.bnve)
    public BottomNavigationViewEx bnve;
    /**
     * Set in initView; showFragment dereferences it, so showFragment must not run before initView.
     */
    public FragmentManager fragmentManager;
    /**
     * True only during the two seconds after a first back press; the posted Runnable sets it back
     * to false.
     */
    public boolean backPressedOnce;
    @BindView(R.id.fl_replace)
    public FrameLayout flReplace;
    /**
     * The three fragments are created once and kept, so switching tabs hides and shows them
     * instead of recreating them, and their state survives a tab change.
     */
    public HomePageFragment homePageFragment;

    public MainBorrowFragment borrowFragment;

    public PersonalFragment personalFragment;

    /**
     * Holds the most recent transaction; showFragment begins a new one on every call because a
     * committed transaction cannot be committed again.
     */
    public FragmentTransaction transaction;

    @BindView(R.id.iv_center_icon)
    public ImageView ivCenter;

    /**
     * Maps a menu order to a fragment: 1 is home, 2 is borrow and 3 is personal, and any other
     * value returns without committing, leaving the visible fragment as it was. Every branch hides
     * the title layout first. For example, an item with order 2 shows borrowFragment and hides
     * homePageFragment and personalFragment in one commit.
     */
    public final void showFragment(int order) {
        this.transaction = this.fragmentManager.beginTransaction();
        if (order != 1) {
            if (order == 2) {
                hideTitleLayout();
                this.transaction.show(this.borrowFragment).hide(this.homePageFragment).hide(this.personalFragment).commit();
                return;
            } else if (order != 3) {
                return;
            } else {
                hideTitleLayout();
                // Only the personal branch sets transparent title colors; the home and borrow
                // branches here do not set them back.
                setTitleColor(R.color.colorTransparent);
                setTitleBackgroundColor(R.color.colorTransparent);
                this.transaction.show(this.personalFragment).hide(this.homePageFragment).hide(this.borrowFragment).commit();
                return;
            }
        }
        hideTitleLayout();
        this.transaction.show(this.homePageFragment).hide(this.borrowFragment).hide(this.personalFragment).commit();
    }

    /**
     * Puts every tab back to its unselected icon, so after the listener sets the chosen item's
     * icon exactly one tab shows a selected image.
     */
    public final void resetMenuIcons() {
        MenuItem homeItem = this.bnve.getMenu().findItem(R.id.i_home);
        MenuItem borrowItem = this.bnve.getMenu().findItem(R.id.i_borrow);
        MenuItem personalItem = this.bnve.getMenu().findItem(R.id.i_personal);
        homeItem.setIcon(R.mipmap.icon_home_unselect);
        borrowItem.setIcon(R.mipmap.icon_borrow__unselect);
        personalItem.setIcon(R.mipmap.icon_personal_unselect);
    }

    @Override
    public boolean useDarkStatusBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        showRightImage();
        // A null tint list keeps the icons' own colors, which the distinct selected and unselected
        // mipmaps depend on.
        this.bnve.setItemIconTintList(null);
        this.fragmentManager = getSupportFragmentManager();
        this.transaction = this.fragmentManager.beginTransaction();
        this.homePageFragment = new HomePageFragment();
        this.borrowFragment = new MainBorrowFragment();
        this.personalFragment = new PersonalFragment();
        // All three fragments go into the same container and are hidden in a single commit, so
        // later switches only toggle visibility.
        this.transaction.add(R.id.fl_replace, this.homePageFragment).add(R.id.fl_replace, this.borrowFragment).add(R.id.fl_replace, this.personalFragment).hide(this.homePageFragment).hide(this.borrowFragment).hide(this.personalFragment).commit();
        // Order 1 is the home branch, so the activity opens on the home fragment.
        showFragment(1);
        this.homePageFragment.setOnMoreClickListener(this);
    }

    // A second back press within two seconds exits the app.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the first press never finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.backPressedOnce) {
                // System.exit ends the whole process, not only this activity.
                System.exit(0);
            } else {
                showToast(ResourceUtils.getString(R.string.text_out_app));
                this.backPressedOnce = true;
                // The Handler is created on the thread that delivers key events, the main thread,
                // and after 2000 ms it clears the flag so a later press starts over with the
                // toast.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        backPressedOnce = false;
                    }
                }, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick
    public void onViewClicked() {
        // Runs on each click of the center icon, which the generated binding wires to this method;
        // the request is asynchronous, and failures are ignored.
        RetrofitManager.getInstance().getApiService().getSystemMsg("80", "42", "1").enqueue(new Callback<BaseSuccessEntity<SystemMsgEntity>>() {

            @Override
            public void onFailure(Call<BaseSuccessEntity<SystemMsgEntity>> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<BaseSuccessEntity<SystemMsgEntity>> call, Response<BaseSuccessEntity<SystemMsgEntity>> response) {
                BaseSuccessEntity<SystemMsgEntity> body = response.body();
                // Only code 1 with non-null data opens anything: the message title becomes the
                // page name and its content is passed as the URL. Retrofit delivers this callback
                // on the main thread on Android, so starting an activity here is allowed.
                if (body != null && body.getCode() == 1) {
                    SystemMsgEntity data = body.getData();
                    if (data != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", data.getSystem_title());
                        bundle.putString("url", data.getSystem_content());
                        MainActivity.this.openActivityWithBundle(X5Activity.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setListeners() {
        // Returning true for the three known item IDs lets the bar mark that item selected; any
        // other ID returns false and the selection stays as it was.
        this.bnve.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                resetMenuIcons();
                int itemId = menuItem.getItemId();
                if (itemId == R.id.i_borrow) {
                    menuItem.setIcon(R.mipmap.icon_borrow);
                    // getOrder comes from the menu definition, so each item's order must match the
                    // number showFragment expects for its fragment.
                    showFragment(menuItem.getOrder());
                    return true;
                } else if (itemId == R.id.i_home) {
                    menuItem.setIcon(R.mipmap.icon_home);
                    showFragment(menuItem.getOrder());
                    return true;
                } else if (itemId != R.id.i_personal) {
                    return false;
                } else {
                    menuItem.setIcon(R.mipmap.icon_personal);
                    showFragment(menuItem.getOrder());
                    return true;
                }
            }
        });
    }
}
