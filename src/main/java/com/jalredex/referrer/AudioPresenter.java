/*
 * Presenter for the audio screen. loadMusic finds files with common audio extensions, stores their
 * total under audioSize and hands Music entries to the view. deleteFiles passes paths to
 * MediaFiles and reports back the set it returns. SelectionEvents from RxBus go straight to the
 * view's delete button, and one MediaPlayer is reused for playback until detach releases it.
 */
package com.jalredex.referrer;

import android.media.MediaPlayer;

import com.jalredex.referrer.bean.Music;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Finds the music files, plays one and deletes the selected ones.
 */
public class AudioPresenter extends BasePresenter<AudioView> {
    MediaPlayer player;

    public AudioPresenter(AudioView view) {
        super(view);
        // Added to subscriptions so that BasePresenter.detach disposes it.
        subscriptions.add(RxBus.getInstance().toFlowable(SelectionEvent.class).subscribe(new Consumer<SelectionEvent>() {
            @Override
            public void accept(SelectionEvent event) {
                AudioPresenter.this.view.updateDeleteButton(event);
            }
        }));
    }

    public void loadMusic() {
        List<File> files = MediaFiles.find("mp3", "wav", "m4a", "aac", "ogg", "flac", "amr");
        ArrayList<Music> musics = new ArrayList<>();
        for (File file : files) {
            musics.add(new Music(file.getName(), file.getPath(), file.length()));
        }
        MediaFiles.storeTotal("audioSize", files);
        view.onMusicLoaded(musics);
    }

    public void playMusic(String path) throws IOException {
        if (player == null) {
            player = new MediaPlayer();
        }
        // reset returns a reused player to idle, which setDataSource requires; prepare blocks and
        // throws IOException for an unreadable path.
        player.reset();
        player.setDataSource(path);
        player.prepare();
        player.start();
    }

    public void deleteFiles(HashSet<String> paths) {
        view.onDeleteFinished(MediaFiles.delete(paths));
    }

    @Override
    public void detach() {
        super.detach();
        // Nulled after release so a later playMusic builds a new player.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
