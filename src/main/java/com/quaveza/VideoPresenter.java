/*
 * Drives one MediaPlayer that draws onto a TextureView's surface and reports to a Listener.
 * setSurface wires the surface callbacks, prepare builds a fresh player, and play sets the source
 * and prepares asynchronously. start does nothing until the prepared callback has set the prepared
 * flag. While the video plays, a main-looper runnable reports the share played every 500 ms. After
 * each completion the listener hears onEnd and start runs again. release clears the tick, the flag
 * and the player, and prepare calls it before building a new player.
 */
package com.quaveza;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

/**
 * Plays a charging-animation video on a TextureView with MediaPlayer, from the cache when the video
 * is there, else from its address while the cache downloads it. It plays again after each end.
 */
public class VideoPresenter implements TextureView.SurfaceTextureListener {

    public interface Listener {
        void onPrepared();

        void onPause();

        void onError();

        void onEnd();

        /** Share of the video played, 0 to 1. */
        void onProgress(float progress);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private Surface surface;
    private Listener listener;
    /**
     * Set only by the prepared callback and cleared on error and on release; start, pause and each
     * progress tick check it before touching the player.
     */
    private boolean prepared;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            // The tick stops posting itself once playback is not running, so start has to post it
            // again.
            if (player != null && prepared && player.isPlaying()) {
                int duration = player.getDuration();
                if (listener != null && duration > 0) {
                    // Example: a position of 15000 ms in a 60000 ms video gives 0.25. A duration
                    // of zero or less, which means the length is not known, sends nothing.
                    listener.onProgress(player.getCurrentPosition() / (float) duration);
                }
                handler.postDelayed(this, 500);
            }
        }
    };

    public void setSurface(TextureView view) {
        view.setSurfaceTextureListener(this);
        // A texture that already exists will not fire onSurfaceTextureAvailable again, so the
        // method is called here by hand.
        if (view.isAvailable()) {
            onSurfaceTextureAvailable(view.getSurfaceTexture(), view.getWidth(), view.getHeight());
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Makes a new player, dropping the one before. */
    public void prepare() {
        release();
        player = new MediaPlayer();
        if (surface != null) {
            player.setSurface(surface);
        }
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (listener != null) {
                    listener.onPrepared();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (listener != null) {
                    listener.onEnd();
                }
                // Calling start after completion plays the video again from its beginning, which
                // gives the looping playback.
                start();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                prepared = false;
                if (listener != null) {
                    listener.onError();
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener and start the loop again.
                return true;
            }
        });
    }

    public void play(String url) {
        if (player == null) {
            prepare();
        }
        CacheRegistry.CacheManager cache = CacheRegistry.getInstance().getCacheManager();
        try {
            // The cached file is played when it is there, and otherwise the address is streamed;
            // fetch is called in both cases.
            player.setDataSource(cache.isCached(url) ? cache.getLocalPath(url) : url);
            cache.fetch(url);
            player.prepareAsync();
        } catch (Exception e) {
            Logger3.log("video not playable", url, e);
            if (listener != null) {
                listener.onError();
            }
        }
    }

    public void start() {
        if (player != null && prepared) {
            player.start();
            // Removing the tick first keeps a second call to start from running two ticks at once.
            handler.removeCallbacks(progressTick);
            handler.post(progressTick);
        }
    }

    public void pause() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
        if (listener != null) {
            listener.onPause();
        }
    }

    public void release() {
        handler.removeCallbacks(progressTick);
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) {
            player.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
