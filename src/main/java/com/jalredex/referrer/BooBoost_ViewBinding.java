/*
 * Connects BooBoost's annotated fields to views in an inflated layout and sends clicks on two of
 * those views to onViewClicked. The constructor looks up each view by id and writes it straight
 * into the target's package-private fields, so BooBoost's code that reads those fields depends on
 * this binding having run. unbind reverses both the field assignments and the click listeners.
 */
package com.jalredex.referrer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalredex.referrer.layout_pro.ProgressWheel;
import com.jalredex.referrer.layout_pro.TitleBarView;
import com.smart.boost.phone.cleaner.cpu.cooler.R;

public class BooBoost_ViewBinding implements Unbinder {
    /**
     * Set until unbind. A null value marks the bindings as already cleared.
     */
    private BooBoost target;

    /**
     * Kept only so unbind can detach the click listeners attached in the constructor.
     */
    private View boosterView;
    private View coolDownView;

    @UiThread
    public BooBoost_ViewBinding(BooBoost target, View source) {
        this.target = target;

        target.tilteBar = ViewFinder.findRequiredViewAsType(source, R.id.n2, "field 'tilteBar'", TitleBarView.class);
        target.mRecycView = ViewFinder.findRequiredViewAsType(source, R.id.gy, "field 'mRecycView'", RecyclerView.class);
        target.tvMemoryRotia = ViewFinder.findRequiredViewAsType(source, R.id.o3, "field 'tvMemoryRotia'", TextView.class);
        target.tvMemorySize = ViewFinder.findRequiredViewAsType(source, R.id.o4, "field 'tvMemorySize'", TextView.class);
        target.tvSelectMemorySize = ViewFinder.findRequiredViewAsType(source, R.id.og, "field 'tvSelectMemorySize'", TextView.class);
        target.llMemorySizeLayout = ViewFinder.findRequiredViewAsType(source, R.id.gj, "field 'llMemorySizeLayout'", LinearLayout.class);
        target.llMemoryRotiaLayout = ViewFinder.findRequiredViewAsType(source, R.id.gi, "field 'llMemoryRotiaLayout'", LinearLayout.class);
        // One lookup serves both the tvBooster field and the click handler. The view is found
        // once, cast to TextView and also wired to onViewClicked.
        View view = ViewFinder.findRequiredView(source, R.id.bl, "field 'tvBooster' and method 'onViewClicked'");
        target.tvBooster = ViewFinder.castView(view, R.id.bl, "field 'tvBooster'", TextView.class);
        boosterView = view;
        // The listener captures the constructor parameter target, not this.target, so clicks keep
        // reaching the activity until unbind removes the listener.
        view.setOnClickListener(new ViewClickAction() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.nt, "field 'tvCoolDown' and method 'onViewClicked'");
        target.tvCoolDown = ViewFinder.castView(view, R.id.nt, "field 'tvCoolDown'", TextView.class);
        coolDownView = view;
        view.setOnClickListener(new ViewClickAction() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.pbJunk = ViewFinder.findRequiredViewAsType(source, R.id.jn, "field 'pbJunk'", ProgressWheel.class);
    }

    /**
     * A second call throws IllegalStateException. Afterwards every bound BooBoost field is null,
     * so any later callback that touches a view, such as onAnimationEnd, would dereference null.
     */
    @Override
    @CallSuper
    public void unbind() {
        BooBoost target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tilteBar = null;
        target.mRecycView = null;
        target.tvMemoryRotia = null;
        target.tvMemorySize = null;
        target.tvSelectMemorySize = null;
        target.llMemorySizeLayout = null;
        target.llMemoryRotiaLayout = null;
        target.tvBooster = null;
        target.tvCoolDown = null;
        target.pbJunk = null;

        boosterView.setOnClickListener(null);
        boosterView = null;
        coolDownView.setOnClickListener(null);
        coolDownView = null;
    }
}
