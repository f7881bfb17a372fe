/*
 * Hosts five fragments in one container, switches between them from five tab buttons, and asks for
 * a second Back press before exiting. initData adds all five in one transaction in the order home,
 * news, category, shop car, mine, and shows only home. onViewClicked maps each button to a
 * position in that same order, then hides the current fragment and shows the chosen one, keeping
 * currentTabIndex in step.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.fragment.CategoryFragment;
import com.melmebex.android.vegetablesmall.fragment.HomeFragment;
import com.melmebex.android.vegetablesmall.fragment.MineFragment;
import com.melmebex.android.vegetablesmall.fragment.NewsFragment;
import com.melmebex.android.vegetablesmall.fragment.ShopCarFragment;
import com.melmebex.android.vegetablesmall.utils.ActivityGroup;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * Position in fragments of the fragment now shown; it starts at 0, which is home.
     */
    private int currentTabIndex;
    private int index;
    /**
     * List positions must match the indexes set in onViewClicked, so the add order in initData
     * cannot change without changing that mapping.
     */
    private List<Fragment> fragments;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        hideTitleBar();
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        HomeFragment homeFragment = new HomeFragment();
        NewsFragment newsFragment = new NewsFragment();
        CategoryFragment categoryFragment = new CategoryFragment();
        MineFragment mineFragment = new MineFragment();
        ShopCarFragment shopCarFragment = new ShopCarFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (!homeFragment.isAdded()) {
            transaction.add(R.id.fragment_container, homeFragment);
            fragments.add(homeFragment);
        }

        if (!newsFragment.isAdded()) {
            transaction.add(R.id.fragment_container, newsFragment);
            fragments.add(newsFragment);
        }

        if (!categoryFragment.isAdded()) {
            transaction.add(R.id.fragment_container, categoryFragment);
            fragments.add(categoryFragment);
        }

        // Shop car is added before mine so it lands at position 3, matching rbt_car, and mine
        // lands at 4.
        if (!shopCarFragment.isAdded()) {
            transaction.add(R.id.fragment_container, shopCarFragment);
            fragments.add(shopCarFragment);
        }

        if (!mineFragment.isAdded()) {
            transaction.add(R.id.fragment_container, mineFragment);
            fragments.add(mineFragment);
        }
        // Only home is visible at start; the others stay added but hidden, so switching tabs only
        // toggles visibility.
        transaction.show(homeFragment)
                .hide(newsFragment)
                .hide(categoryFragment)
                .hide(shopCarFragment)
                .hide(mineFragment);

        transaction.commit();
    }


    @Override
    public void initListener() {

    }

    @OnClick({R.id.rbt_home, R.id.rbt_news, R.id.rbt_category, R.id.rbt_car, R.id.rbt_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_home:
                index = 0;
                break;
            case R.id.rbt_news:
                index = 1;
                break;
            case R.id.rbt_category:
                index = 2;
                break;
            case R.id.rbt_car:
                index = 3;
                break;
            case R.id.rbt_mine:
                index = 4;
                break;
        }
        // Tapping the tab already shown skips the transaction entirely.
        if (currentTabIndex != index) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                transaction.add(R.id.fragment_container, fragments.get(index));
            }
            transaction.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }

    /**
     * 在2秒内按下返回键两次退出程序
     */
    private long startTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long time = System.currentTimeMillis();
            // startTime starts at 0, so the first press always shows the hint. Example: presses at
            // 10000 and 11500 ms differ by 1500, under 2000, so the app exits; a second press at
            // 12100 instead differs by 2100, so it only shows the hint again and resets startTime.
            if ((time - startTime) >= 2000) {
                showInfo("再按一次退出应用");
                startTime = time;
            } else {
                ActivityGroup.exitApp();
            }
            // Back is consumed in both branches, so the default handling never finishes this
            // activity directly.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
