/*
 * Shows the boost-completed screen. A Lottie animation plays first, and when it ends the result
 * panels are revealed, a stored interstitial is shown if one has arrived, and onResultShown runs.
 * initView starts the animation, asks BoostResultPresenter to load data and requests two ad
 * placements. Results come back through showReleasedSize or showReleasedText, and ads arrive later
 * through handleMessage. onResume refills the media size labels from preferences, and the
 * clickable tiles open the video, audio, picture and battery-saver screens.
 */
package com.jalredex.referrer;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.jalredex.referrer.layout_pro.TitleBarView;
import com.smart.boost.phone.cleaner.cpu.cooler.R;

/**
 * Boost completed page
 */

public class BooBooster extends BaseBoostActivity implements Animator.AnimatorListener,View.OnClickListener, BoostResultView {

    @BindView(R.id.gt)
    LottieAnimationView lottieAnimationView;

    @BindView(R.id.n2)
    TitleBarView tilteBar;

    @BindView(R.id.oe)
    TextView tvReleased;

    @BindView(R.id.gh)
    LinearLayout llMemoryBoosterTop;

    @BindView(R.id.gn)
    LinearLayout llResultFiles;

    //Finish to clean the size layout
    @BindView(R.id.gm)
    LinearLayout llReleased;

    @BindView(R.id.fd)
    ImageView ivBoosterTop;

    @BindView(android.support.design.R.id.scrollView)
    NestedScrollView mScrollView;

    @BindView(R.id.op)
    TextView tvVideoSize;

    @BindView(R.id.nn)
    TextView tvAudioSize;

    @BindView(R.id.o_)
    TextView tvPictureSize;

    @BindView(R.id.at)
    LinearLayout advertContainer;

    @BindView(R.id.gr)
    RelativeLayout llSmartClean;

    /**
     * Set only by handleMessage. onAnimationEnd shows it only if it was assigned before the
     * animation finished.
     */
    private AdView2 adView;

    @Override
    protected BoostPresenter getPresenter() {
        return createPresenter();
    }

    protected BoostResultPresenter createPresenter() {
        return new BoostResultPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ah;
    }

    /**
     * The animator listener is registered before playback starts, so this activity receives the
     * start and end callbacks that hide and later reveal the result panels.
     */
    @Override
    protected void initView() {

        tilteBar.setmTitleDrawer(getResources().getString(R.string.dl), R.drawable.g3);
        tilteBar.setmBackImageOnClickListener(this);
        tilteBar.refresh();

        lottieAnimationView.setAnimation("mm/data.json");
        lottieAnimationView.setImageAssetsFolder("mm/images/");
        lottieAnimationView.addAnimatorListener(this);
        lottieAnimationView.playAnimation();

        ((BoostResultPresenter) presenter).loadData();

        AppComponent.getInstance().getAdManager().loadAd(AdPlacement.HOME_BOOST_INTERSTITIAL);
        AppComponent.getInstance().getAdManager().loadAd(AdPlacement.HOME_BOOST_COMPLETED);
    }
    /**
     * Re-reads the stored strings every time the screen resumes. Sizes changed on the video, audio
     * or picture screens, which launch without finishing this one, therefore appear on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tvVideoSize.setText(PreferenceHelper.getInstance().getString("videoSize"));
        tvPictureSize.setText(PreferenceHelper.getInstance().getString("imageFolders"));
        tvAudioSize.setText(PreferenceHelper.getInstance().getString("audioSize"));
    }

    /**
     * Locks the back image and hides both result panels while the animation runs; onAnimationEnd
     * restores them.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        tilteBar.setmBackImageClickable(false);
        llMemoryBoosterTop.setVisibility(View.GONE);
        llResultFiles.setVisibility(View.GONE);
    }

    /**
     * The null check skips the reveal once unbind has cleared the bound fields. The order is:
     * unlock back, swap the animation for the panels and animate them, apply the smart-clean
     * config, show any stored interstitial, then call onResultShown.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (llMemoryBoosterTop == null) {
            return;
        }
        tilteBar.setmBackImageClickable(true);
        lottieAnimationView.setVisibility(View.GONE);
        llMemoryBoosterTop.setVisibility(View.VISIBLE);
        llMemoryBoosterTop.startAnimation(AnimationUtils.loadAnimation(this, R.anim.a5));
        llResultFiles.setVisibility(View.VISIBLE);
        llResultFiles.startAnimation(AnimationUtils.loadAnimation(this, R.anim.a7));

        if (AppComponent.getInstance().getConfig().isSmartCleanHidden()) {
            llSmartClean.setVisibility(View.GONE);
        }

        if (adView != null) {
            adView.show();
        }
        onResultShown();
    }


    /**
     * Chooses the ad by msg.what. The R.id.hl case attaches the completed-placement view only when
     * the ad manager returns one. The R.id.hs case only stores the interstitial, and
     * onAnimationEnd is what shows it.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case R.id.hl:
                View adCompleted = AppComponent.getInstance().getAdManager().getAdView(AdPlacement.HOME_BOOST_COMPLETED);
                if (adCompleted != null) {
                    advertContainer.addView(adCompleted);
                }
                break;
            case R.id.hs:
                adView = (AdView2) AppComponent.getInstance().getAdManager().getInterstitial(AdPlacement.HOME_BOOST_INTERSTITIAL);

                break;
        }
    }
    /**
     * Stops an animation that is still running before finishing, then calls onPageExit last.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
        }
        finish();
        onPageExit();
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
     * Any value within ±0.000001 of zero counts as nothing released and hides the row, which
     * avoids comparing a double exactly with zero. For example, 0.0000005 hides the row, while
     * 35.2 shows "35.2MB".
     */
    @Override
    public void showReleasedSize(double releasedSize) {
        if (releasedSize < 0.000001 && releasedSize > - 0.000001) {
            llReleased.setVisibility(View.GONE);
        } else {
            llReleased.setVisibility(View.VISIBLE);
            tvReleased.setText(releasedSize+"MB");
        }
    }
    /**
     * Unlike showReleasedSize, this always shows the row with the text it is given.
     */
    @Override
    public void showReleasedText(String text) {
        llReleased.setVisibility(View.VISIBLE);
        tvReleased.setText(text);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * The R.id.oj case sets the smart-clean panel to GONE only when the R.anim.a6 animation ends,
     * so the panel stays visible while it animates.
     */
    @OnClick({R.id.nm,R.id.o9,R.id.no,R.id.oj,R.id.oo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nm:
                openAudios();
                break;
            case R.id.o9:
                openPictures();
                break;
            case R.id.no:
                openBatterySaver();
                break;
            case R.id.oj:
                Animation  animation = AnimationUtils.loadAnimation(this, R.anim.a6);
                animation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llSmartClean.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                llSmartClean.startAnimation(animation);
                break;
            case R.id.oo:
                openVideos();
                break;
        }
    }

    /**
     * While the "batterySaverIntercal" flag is false, this marks feature 4 through the presenter
     * and opens SmaBSaver with the stored "SPisAppInfoList" flag. Once the flag is true, it opens
     * SmaBSaverResult directly. Both paths finish this screen.
     */
    private void openBatterySaver() {
        boolean isCreated = PreferenceHelper.getInstance().getBoolean("batterySaverIntercal",false);
        if (!isCreated) {
            ((BoostResultPresenter) presenter).markFeature(4);
            Intent intent = new Intent(this, SmaBSaver.class);
            intent.putExtra("isAppInfoList",PreferenceHelper.getInstance().getBoolean("SPisAppInfoList",false));
            launchActivity(intent);
            finish();
        } else {
            launchActivity(new Intent(this,SmaBSaverResult.class));
            finish();
        }
    }

    /**
     * Unlike the battery-saver path, the media screens launch without finishing. Returning lands
     * back here, and onResume refreshes the size labels.
     */
    private void openVideos() {
        launchActivity(new Intent(this,BooVideo.class));
    }

    private void openAudios() {
        launchActivity(new Intent(this,BooAudio.class));
    }

    private void openPictures() {
        launchActivity(new Intent(this,BooPicture.class));
    }
}
