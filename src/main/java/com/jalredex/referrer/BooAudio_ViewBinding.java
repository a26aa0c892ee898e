/*
 * Binds BooAudio's views. The constructor finds each view by id in source, writes it into the
 * target's fields and wires the delete view's click to onViewClicked. unbind reverses this once,
 * clearing the fields and the click listener.
 */
package com.jalredex.referrer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalredex.referrer.layout_pro.ProgressWheel;
import com.jalredex.referrer.layout_pro.TitleBarView;
import com.smart.boost.phone.cleaner.cpu.cooler.R;

public class BooAudio_ViewBinding implements Unbinder {
  private BooAudio target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View deleteView;

  @UiThread
  public BooAudio_ViewBinding(final BooAudio target, View source) {
    this.target = target;

    View view;
    target.tilteBar = ViewFinder.findViewAsType(source, R.id.n2, "field 'tilteBar'", TitleBarView.class);
    target.mRecycView = ViewFinder.findViewAsType(source, R.id.gy, "field 'mRecycView'", RecyclerView.class);
    // The delete view is found once and used both as the mDelete field and as the click source.
    view = ViewFinder.findView(source, R.id.cu, "field 'mDelete' and method 'onViewClicked'");
    target.mDelete = ViewFinder.castView(view, R.id.cu, "field 'mDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new ViewClickAction() {
      @Override
      public void doClick(View doView) {
        target.onViewClicked();
      }
    });
    target.pbJunk = ViewFinder.findViewAsType(source, R.id.jn, "field 'pbJunk'", ProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BooAudio target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilteBar = null;
    target.mRecycView = null;
    target.mDelete = null;
    target.pbJunk = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
