/*
 * Ties a MediaPlayer and a Surface to this TextureView's lifetime: the surface listener builds the
 * Surface when the texture appears and hands it to any existing player, while setVideoPath builds
 * a fresh player and hands it any Surface already present, so the two may arrive in either order.
 * Two fields carry the playback logic: currentState records what the player is doing and
 * targetState what was last asked for, and the prepared callback reconciles them. release frees
 * the player and abandons audio focus; destroying the texture also frees the Surface.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * A video view drawn on a TextureView, so it pages inside a RecyclerView: setVideoPath prepares a
 * MediaPlayer for the file, start and pause follow VideoView's states (a start before the player
 * is prepared plays once it is). The picture keeps the video's aspect ratio.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * Values for currentState and targetState. isInPlaybackState refuses player calls in ERROR,
     * IDLE and PREPARING, and accepts the other four.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public MediaPlayer mediaPlayer;
    public int currentState = STATE_IDLE;
    /**
     * The state last requested by start or pause, or forced by completion, error or release; when
     * preparation ends, a PLAYING target makes playback begin.
     */
    public int targetState = STATE_IDLE;
    /**
     * Read both when setVideoPath takes focus and when release abandons it.
     */
    public boolean requestAudioFocus = true;
    /**
     * Both stay null until onSurfaceTextureAvailable and are cleared again in
     * onSurfaceTextureDestroyed.
     */
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering itself as listener is what brings the surface callbacks below.
        setSurfaceTextureListener(this);
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setVideoPath(String path) {
        // Any earlier player and its focus are dropped first, so each path gets a fresh
        // MediaPlayer with both states back at IDLE.
        release();
        if (requestAudioFocus) {
            ((AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE))
                    .requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        mediaPlayer = new MediaPlayer();
        // Once prepared, start runs if it was requested while preparing: setVideoPath followed at
        // once by start leaves targetState at PLAYING, so playback begins here.
        mediaPlayer.setOnPreparedListener(mp -> {
            currentState = STATE_PREPARED;
            if (targetState == STATE_PLAYING) {
                start();
            }
        });
        // Every size report re-fits the transform to the new video dimensions.
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> fitVideo(width, height));
        mediaPlayer.setOnCompletionListener(mp -> {
            currentState = STATE_PLAYBACK_COMPLETED;
            targetState = STATE_PLAYBACK_COMPLETED;
        });
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            return true;
        });
        try {
            mediaPlayer.setDataSource(path);
            // With no Surface yet, onSurfaceTextureAvailable attaches it later.
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            // prepareAsync returns at once; the prepared callback later moves PREPARING to
            // PREPARED.
            mediaPlayer.prepareAsync();
            currentState = STATE_PREPARING;
        } catch (IOException | IllegalArgumentException e) {
            // A failed setDataSource puts both states in ERROR; the player object stays assigned
            // until the next release.
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
        }
    }

    public void start() {
        // In PREPARED, PLAYING, PAUSED or PLAYBACK_COMPLETED the player starts now; otherwise only
        // the target is recorded and the prepared callback acts on it.
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
        }
        targetState = STATE_PLAYING;
    }

    public void pause() {
        // The player is paused only when it is actually playing.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = STATE_PAUSED;
        }
        // The target is set even when nothing was paused, which cancels a pending start: start
        // then pause during PREPARING leaves the target PAUSED, so the prepared callback does not
        // start playback.
        targetState = STATE_PAUSED;
    }

    /** Stops and frees the player, if any, and gives up the audio focus it took. */
    public void release() {
        // With no player this does nothing, so repeated calls are harmless.
        if (mediaPlayer != null) {
            // The player is reset before it is released.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            targetState = STATE_IDLE;
            if (requestAudioFocus) {
                ((AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE))
                        .abandonAudioFocus(null);
            }
        }
    }

    private boolean isInPlaybackState() {
        // True only for PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED, and only while a player
        // exists.
        return mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE
                && currentState != STATE_PREPARING;
    }

    /** Scales the texture so the whole video shows, centred, at its own aspect ratio. */
    private void fitVideo(int videoWidth, int videoHeight) {
        // A zero size, whether from the video or from a view not laid out yet, would divide by
        // zero or give an empty scale, so no transform is applied.
        if (videoWidth == 0 || videoHeight == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The smaller ratio makes the whole video fit. For a 1080x1920 view and a 1920x1080 video,
        // scale = min(0.5625, 1.778) = 0.5625, giving a 1080x607.5 picture.
        float scale = Math.min(getWidth() / (float) videoWidth, getHeight() / (float) videoHeight);
        Matrix matrix = new Matrix();
        // The texture is stretched to the view's bounds by default, so each factor is the fitted
        // size over the view size: 1920*0.5625/1080 = 1.0 across and 1080*0.5625/1920 ≈ 0.316
        // down, pivoting on the centre to letterbox the picture.
        matrix.setScale(videoWidth * scale / getWidth(), videoHeight * scale / getHeight(),
                getWidth() / 2f, getHeight() / 2f);
        setTransform(matrix);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // A player created before the texture existed gets the new Surface here.
        surfaceTexture = texture;
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player is released first, as the texture it draws into is going away.
        release();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        surfaceTexture = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
