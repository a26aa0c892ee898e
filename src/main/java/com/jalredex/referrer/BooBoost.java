/*
 * Shows the list of items a boost will act on and passes the user's choice to the result screen.
 * initView sets up the title bar and chooses either a JunkAdapter or an AppAdapter from the
 * presenter's isAppInfoList flag, then asks the presenter to load data. The presenter answers
 * through the MemoryBoostView callbacks: showJunkList or showAppList, showRotiaText,
 * startRotiaAnimation, showSelectedSize and updateBoosterState. Only the list and adapter pair for
 * the current mode is created, so only that mode's list callback may arrive. The booster button
 * opens BooBooster with the selected size and finishes this screen.
 */
package com.jalredex.referrer;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalredex.referrer.layout_pro.ProgressWheel;
import com.jalredex.referrer.layout_pro.TitleBarView;
import com.smart.boost.phone.cleaner.cpu.cooler.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Boost list page
 */

public class BooBoost extends BaseBoostActivity implements View.OnClickListener,Animation.AnimationListener, MemoryBoostView {

    @BindView(R.id.n2)
    TitleBarView tilteBar;

    @BindView(R.id.gy)//list of app layout
    RecyclerView mRecycView;

    /**
     * rotiaAnimation and sizeAnimation are loaded on demand, while showAnimation and hideAnimation
     * are loaded once in initView. onAnimationEnd compares by reference against rotiaAnimation to
     * tell which animation finished.
     */
    private Animation rotiaAnimation;
    private Animation sizeAnimation;
    private Animation showAnimation;
    private Animation hideAnimation;

    @BindView(R.id.o3)
    TextView tvMemoryRotia;

    @BindView(R.id.o4)
    TextView tvMemorySize;

    @BindView(R.id.gi)
    LinearLayout llMemoryRotiaLayout;
    @BindView(R.id.gj)
    LinearLayout llMemorySizeLayout;

    @BindView(R.id.bl)
    TextView tvBooster;

    @BindView(R.id.og)
    TextView tvSelectMemorySize;

    @BindView(R.id.nt)
    TextView tvCoolDown;

    @BindView(R.id.jn)
    ProgressWheel pbJunk;

    /**
     * These lists are shared with the adapters built in initView. The show* callbacks clear and
     * refill them in place, so each adapter keeps seeing the same list object. Only the pair that
     * matches isAppInfoList is ever non-null.
     */
    private ArrayList<AppInfo> appList;

    private List<JunkItem> junkList;

    private AppAdapter appAdapter;

    private JunkAdapter junkAdapter;

    /**
     * Each call builds a new presenter through createPresenter. Code below casts the presenter
     * field to MemoryBoostPresenter, so createPresenter must keep returning that type.
     */
    @Override
    protected BoostPresenter getPresenter() {
        return createPresenter();
    }

    protected MemoryBoostPresenter createPresenter() {
        return new MemoryBoostPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ag;
    }
    /**
     * Order matters here. The show and hide animations must exist before updateBoosterState, which
     * returns early while showAnimation is null. The adapter must also be set before loadData, so
     * the callbacks find a non-null list and adapter.
     */
    @Override
    protected void initView() {

        tilteBar.setmTitleDrawer(getResources().getString(R.string.dl), R.drawable.g3);
        tilteBar.setmBackImageOnClickListener(this);
        tilteBar.refresh();

        showAnimation = AnimationUtils.loadAnimation(this, R.anim.a5);
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.a6);

        mRecycView.setLayoutManager(new LinearLayoutManager(this));

        // A true flag pairs with junkList and JunkAdapter, and false pairs with appList and
        // AppAdapter. openBoostResult branches on the same flag to pick its intent extra.
        if (((MemoryBoostPresenter) presenter).isAppInfoList()) {
            junkList = new ArrayList<>();
            junkAdapter = new JunkAdapter(this, junkList);
            mRecycView.setAdapter(junkAdapter);
        } else {
            appList = new ArrayList<>();
            appAdapter = new AppAdapter(this, appList);
            mRecycView.setAdapter(appAdapter);
        }
        ((MemoryBoostPresenter) presenter).loadData();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ba:
                finish();
                break;

        }

    }

    /**
     * Loads the layout animation and schedules it, so the refilled rows animate on the next layout
     * pass.
     */
    private void playLayoutAnimation() {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.a1);
        mRecycView.setLayoutAnimation(controller);
        mRecycView.scheduleLayoutAnimation();
    }

    /**
     * Valid only in junk mode, since junkList and junkAdapter are null otherwise. It hides the
     * progress wheel, refills the shared list and selects every row through the adapter. It then
     * writes totalSize with plain double-to-string conversion, so 12.5 shows as "12.5".
     */
    @Override
    public void showJunkList(List<JunkItem> junkList, double totalSize) {
        pbJunk.setVisibility(View.GONE);
        this.junkList.clear();
        this.junkList.addAll(junkList);
        junkAdapter.setSelectAll(true);
        playLayoutAnimation();
        tvMemorySize.setText(totalSize+"");
    }

    @Override
    public void showRotiaText(String text) {
        tvMemoryRotia.setText(text);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Loads a fresh animation on every call and keeps it in rotiaAnimation, so onAnimationEnd can
     * recognise it by reference.
     */
    @Override
    public void startRotiaAnimation() {
        rotiaAnimation = AnimationUtils.loadAnimation(this, R.anim.ag);
        rotiaAnimation.setAnimationListener(this);
        tvMemoryRotia.startAnimation(rotiaAnimation);
    }

    @Override
    public void showSelectedSize(String mSelectedSizeText) {
        tvSelectMemorySize.setText(mSelectedSizeText);
    }

    /**
     * The visibility checks keep repeated calls from replaying an animation. For example, the
     * first checked item turns a GONE button VISIBLE and animates it, a second checked item
     * changes nothing, and unchecking everything hides it with hideAnimation.
     */
    @Override
    public void updateBoosterState(BoosterState boosterState) {
        if (showAnimation == null) {
            return;
        }
        // && binds tighter than ||, so this reads as (items checked and GONE) or (apps checked and
        // GONE).
        if (boosterState.hasCheckedItems() && tvBooster.getVisibility() == View.GONE || boosterState.hasCheckedApps() && tvBooster.getVisibility() == View.GONE) {
            tvBooster.setVisibility(View.VISIBLE);
            tvBooster.startAnimation(showAnimation);
        } else if (!boosterState.hasCheckedItems() && !boosterState.hasCheckedApps() && tvBooster.getVisibility() == View.VISIBLE) {
            tvBooster.startAnimation(hideAnimation);
            tvBooster.setVisibility(View.GONE);
        }
    }

    /**
     * Valid only in app mode; it otherwise mirrors showJunkList, using appList and appAdapter.
     */
    @Override
    public void showAppList(ArrayList<AppInfo> mAppList, double totalSize) {
        pbJunk.setVisibility(View.GONE);
        this.appList.clear();
        this.appList.addAll(mAppList);
        appAdapter.setSelectAll(true);
        playLayoutAnimation();
        tvMemorySize.setText(totalSize+"");
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * When the rotia animation ends, the ratio layout is replaced by the size layout, which plays
     * its own animation. Any other animation reaching this listener is ignored.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation == rotiaAnimation) {
            llMemoryRotiaLayout.setVisibility(View.GONE);
            llMemorySizeLayout.setVisibility(View.VISIBLE);
            sizeAnimation = AnimationUtils.loadAnimation(this, R.anim.ah);
            llMemorySizeLayout.startAnimation(sizeAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @OnClick({R.id.bl,R.id.nt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bl:
                openBoostResult();
                break;
            case R.id.nt:
                openCpuCooler();
                break;
        }
    }

    /**
     * Does nothing while the booster button is hidden. Junk mode sends the adapter's selected
     * size. App mode sends whatever text tvSelectMemorySize currently shows, so that value depends
     * on showSelectedSize having run. The mode flag is also sent so the next screen knows which
     * extra to read.
     */
    private void openBoostResult() {
        if (tvBooster.getVisibility() == View.GONE) return;
        Intent intent = new Intent(this, BooBooster.class);
        if (((MemoryBoostPresenter) presenter).isAppInfoList()) {
            intent.putExtra("selectMemorySize",junkAdapter.getSelectedSize());
        } else {
            intent.putExtra("selectInstallMemorySize",tvSelectMemorySize.getText().toString());
        }
        intent.putExtra("isAppInfoList",((MemoryBoostPresenter) presenter).isAppInfoList());
        launchActivity(intent);
        finish();
    }

    private void openCpuCooler() {
        launchActivity(new Intent(this,BooCpuC.class));
        finish();
    }
}
