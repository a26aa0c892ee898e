/*
 * Screen that lists music files, plays a tapped entry and deletes the selected ones. The work goes
 * to an AudioPresenter, and results come back through the AudioView callbacks. initView starts
 * loadMusic, and onMusicLoaded builds the list. Selection changes arrive in updateDeleteButton.
 * The delete button's confirm dialog calls deleteFiles, which ends in onDeleteFinished. The
 * adapter exists only after onMusicLoaded, so the delete and item callbacks rely on that call
 * having come first.
 */
package com.jalredex.referrer;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalredex.referrer.bean.Music;
import com.jalredex.referrer.layout_pro.ProgressWheel;
import com.jalredex.referrer.layout_pro.TitleBarView;
import com.smart.boost.phone.cleaner.cpu.cooler.R;

import java.util.ArrayList;
import java.util.HashSet;

public class BooAudio extends BaseBoostActivity implements
        View.OnClickListener, BaseRecyclerAdapter.OnItemSelectedListener, AudioView{

    @BindView(R.id.n2)
    TitleBarView tilteBar;
    @BindView(R.id.gy)
    RecyclerView mRecycView;
    @BindView(R.id.cu)
    TextView mDelete;
    @BindView(R.id.jn)
    ProgressWheel pbJunk;
    /**
     * Created anew on each onMusicLoaded call; its selected paths feed the delete flow.
     */
    private MusicAdapter adapter;
    private Animation showAnim;
    private Animation hideAnim;


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Factory for the presenter; createPresenter returns it, and the later casts of presenter to
     * AudioPresenter rely on this type.
     */
    protected AudioPresenter newPresenter() {
        return new AudioPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a6;
    }

    @Override
    protected void initView() {
        // The title bar's back image reports its clicks to this activity's onClick.
        tilteBar.setmTitleDrawer(getResources().getString(R.string.dr), R.drawable.g3);
        tilteBar.setmBackImageOnClickListener(this);
        tilteBar.refresh();
        // Both animations load before loadMusic runs, since updateDeleteButton starts them on the
        // delete button once items can be selected.
        showAnim = AnimationUtils.loadAnimation(this, R.anim.a5);
        hideAnim = AnimationUtils.loadAnimation(this, R.anim.a6);
        ((AudioPresenter) presenter).loadMusic();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the view with id ba closes the screen; any other id is ignored.
            case R.id.ba:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        // Lets the presenter reach this activity through the AudioView interface.
        return this;
    }

    @Override
    public void onMusicLoaded(ArrayList<Music> musics) {
        mRecycView.setLayoutManager(new LinearLayoutManager(this));
        // Binds the loaded list and routes item taps to onItemSelected.
        adapter = new MusicAdapter(this, musics);
        adapter.setOnItemSelectedListener(this);
        mRecycView.setAdapter(adapter);
        showListAnimation();
    }

    @Override
    public void updateDeleteButton(SelectionEvent status) {
        // Shows the button only while it is hidden and at least one item, or all, is selected, so
        // repeated selection events don't replay the show animation.
        if ((status.isAllSelected() && mDelete.getVisibility() == View.GONE) || (status.isAnySelected() && mDelete.getVisibility() == View.GONE))
        {
            mDelete.setVisibility(View.VISIBLE);
            mDelete.startAnimation(showAnim);
        }else if ((!status.isAllSelected() && !status.isAnySelected() && mDelete.getVisibility() == View.VISIBLE))
        {
            // Hides only when nothing is selected and the button is visible; the hide animation is
            // started before the view is set GONE.
            mDelete.startAnimation(hideAnim);
            mDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteFinished(HashSet<String> doPathList) {
        // Stops the progress wheel that was shown when deletion was confirmed.
        pbJunk.setVisibility(View.GONE);
        SweetAlertDialog finishDialog = new SweetAlertDialog(this,SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Deleted!")
                .setContentText("Your imaginary file has been deleted!")
                .setConfirmText("OK")
                .showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(null);
        finishDialog.show();

        // Drops the paths reported as deleted so the list matches the presenter's result.
        adapter.removeDeleted(doPathList);
    }

    private void showListAnimation() {
        // scheduleLayoutAnimation runs this animation on the list's next layout pass, so the newly
        // set items animate in.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.a1);
        mRecycView.setLayoutAnimation(animation);
        mRecycView.scheduleLayoutAnimation();
    }

    @OnClick(R.id.cu)
    public void onViewClicked() {
        SweetAlertDialog finishDialog = new SweetAlertDialog(this,SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("Won't be able to recover this file!")
                .setCancelText("No,cancel it!")
                .setConfirmText("Yes,delete it!")
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // Dismisses the prompt and shows the progress wheel until
                        // onDeleteFinished. Then it passes the adapter's selected paths to the
                        // presenter.
                        sDialog.dismiss();
                        pbJunk.setVisibility(View.VISIBLE);
                        ((AudioPresenter) presenter).deleteFiles(adapter.getSelectedPaths());
                    }
                });
        finishDialog.show();
    }

    @Override
    public void onItemSelected(BaseRecyclerAdapter parent, BaseViewHolder holder, int type, int i) {
        // Looks up the tapped row by its position i and asks the presenter to play that item's
        // path.
        try {
            ((AudioPresenter) presenter).playMusic(((Music)adapter.getItems().get(i)).getPath());
        }catch (Exception e)
        {

        }
    }
}
