/*
 * Binds BooBooster's view fields from an inflated layout and sends clicks on five views to its
 * onViewClicked; unbind reverses both. The five clickable views have no field in BooBooster, so
 * they are stored only in this class, where unbind needs them to detach listeners. BooBooster's
 * methods read the bound fields directly, so they depend on this constructor having run.
 */
package com.jalredex.referrer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.jalredex.referrer.layout_pro.TitleBarView;
import com.smart.boost.phone.cleaner.cpu.cooler.R;

public class BooBooster_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null value to detect a second call.
     */
    private BooBooster target;
    /**
     * Each stored view maps to one case in BooBooster.onViewClicked. videoEntryView maps to
     * R.id.oo, audioEntryView to R.id.nm, pictureEntryView to R.id.o9, smartCleanCloseView to
     * R.id.oj and batterySaverView to R.id.no.
     */
    private View audioEntryView;
    private View pictureEntryView;
    private View smartCleanCloseView;
    private View videoEntryView;
    private View batterySaverView;

    @UiThread
    public BooBooster_ViewBinding(BooBooster target, View source) {
        this.target = target;

        target.lottieAnimationView = ViewFinder.findRequiredViewAsType(source, R.id.gt, "field 'lottieAnimationView'", LottieAnimationView.class);
        target.tilteBar = ViewFinder.findRequiredViewAsType(source, R.id.n2, "field 'tilteBar'", TitleBarView.class);
        target.tvReleased = ViewFinder.findRequiredViewAsType(source, R.id.oe, "field 'tvReleased'", TextView.class);
        target.llMemoryBoosterTop = ViewFinder.findRequiredViewAsType(source, R.id.gh, "field 'llMemoryBoosterTop'", LinearLayout.class);
        target.llResultFiles = ViewFinder.findRequiredViewAsType(source, R.id.gn, "field 'llResultFiles'", LinearLayout.class);
        target.llReleased = ViewFinder.findRequiredViewAsType(source, R.id.gm, "field 'llReleased'", LinearLayout.class);
        target.ivBoosterTop = ViewFinder.findRequiredViewAsType(source, R.id.fd, "field 'ivBoosterTop'", ImageView.class);
        // This id comes from the support design library's R class rather than the app's, which
        // matches the @BindView on mScrollView.
        target.mScrollView = ViewFinder.findRequiredViewAsType(source, android.support.design.R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.tvVideoSize = ViewFinder.findRequiredViewAsType(source, R.id.op, "field 'tvVideoSize'", TextView.class);
        target.tvAudioSize = ViewFinder.findRequiredViewAsType(source, R.id.nn, "field 'tvAudioSize'", TextView.class);
        target.tvPictureSize = ViewFinder.findRequiredViewAsType(source, R.id.o_, "field 'tvPictureSize'", TextView.class);
        target.advertContainer = ViewFinder.findRequiredViewAsType(source, R.id.at, "field 'advertContainer'", LinearLayout.class);
        target.llSmartClean = ViewFinder.findRequiredViewAsType(source, R.id.gr, "field 'llSmartClean'", RelativeLayout.class);
        // One local is reused for every clickable lookup. Each listener forwards the clicked view,
        // and onViewClicked tells the views apart by id.
        View view;
        view = ViewFinder.findRequiredView(source, R.id.oo, "method 'onViewClicked'");
        videoEntryView = view;
        // The anonymous listener captures the constructor parameter target, not this.target.
        // Clearing this.target in unbind therefore does not cut the link, and the listener has to
        // be removed as well.
        view.setOnClickListener(new ViewClickAction() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.nm, "method 'onViewClicked'");
        audioEntryView = view;
        view.setOnClickListener(new ViewClickAction() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.o9, "method 'onViewClicked'");
        pictureEntryView = view;
        view.setOnClickListener(new ViewClickAction() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.oj, "method 'onViewClicked'");
        smartCleanCloseView = view;
        view.setOnClickListener(new ViewClickAction() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.no, "method 'onViewClicked'");
        batterySaverView = view;
        view.setOnClickListener(new ViewClickAction() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * A second call throws IllegalStateException. All five stored views are non-null here, because
     * the constructor always assigns them. Once llMemoryBoosterTop is cleared,
     * BooBooster.onAnimationEnd's null check skips the reveal.
     */
    @Override
    @CallSuper
    public void unbind() {
        BooBooster target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lottieAnimationView = null;
        target.tilteBar = null;
        target.tvReleased = null;
        target.llMemoryBoosterTop = null;
        target.llResultFiles = null;
        target.llReleased = null;
        target.ivBoosterTop = null;
        target.mScrollView = null;
        target.tvVideoSize = null;
        target.tvAudioSize = null;
        target.tvPictureSize = null;
        target.advertContainer = null;
        target.llSmartClean = null;

        // Detaching each listener drops the ViewClickAction instance that still holds the activity
        // through the captured constructor parameter.
        videoEntryView.setOnClickListener(null);
        videoEntryView = null;
        audioEntryView.setOnClickListener(null);
        audioEntryView = null;
        pictureEntryView.setOnClickListener(null);
        pictureEntryView = null;
        smartCleanCloseView.setOnClickListener(null);
        smartCleanCloseView = null;
        batterySaverView.setOnClickListener(null);
        batterySaverView = null;
    }
}
