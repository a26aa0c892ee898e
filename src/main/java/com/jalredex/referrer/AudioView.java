/*
 * Callbacks that AudioPresenter drives: the loaded music, selection changes for the delete button,
 * and the set of paths actually deleted.
 */
package com.jalredex.referrer;

import android.app.Activity;

import com.jalredex.referrer.bean.Music;

import java.util.ArrayList;
import java.util.HashSet;

public interface AudioView {
    Activity getActivity();

    void onMusicLoaded(ArrayList<Music> musics);

    void updateDeleteButton(SelectionEvent status);

    void onDeleteFinished(HashSet<String> deletedPaths);
}
