package com.jalredex.referrer;

import android.content.Intent;

/**
 * Stops the other apps' background processes and shows what the boost released.
 */
public class BoostResultPresenter extends BoostPresenter<BoostResultView> {
    public BoostResultPresenter(BoostResultView view) {
        super(view);
    }

    public void loadData() {
        MemoryBoostPresenter.stopApps(view.getActivity(), MemoryBoostPresenter.runningPackages(view.getActivity()));
        Intent intent = view.getActivity().getIntent();
        if (intent.hasExtra("selectMemorySize")) {
            view.showReleasedSize(intent.getDoubleExtra("selectMemorySize", 0));
        } else if (intent.hasExtra("selectInstallMemorySize")) {
            view.showReleasedText(intent.getStringExtra("selectInstallMemorySize"));
        }
    }

    /**
     * Keeps the time the feature was opened under "feature" and its number.
     */
    public void markFeature(int feature) {
        PreferenceHelper.getInstance().putLong("feature" + feature, System.currentTimeMillis());
    }
}
