/*
 * Handles the close, share, repost and play/pause buttons of the file details dialog. Share and
 * repost stop playback, report curPosition to the fragment's optional listener, and pass the
 * current file's URI on only if the file exists. Play/pause uses the video view of the row at
 * curPosition. When the current file differs from the last one played, it releases the old player
 * and paints the surface black. It then toggles the existing player or opens the file, and
 * refreshes the fragment's play-state UI.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.FileDetailsDialogFragment;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.TextureVideoView;

import app.scan.bean.MediaFile;
import app.scan.helper.CoroutineUtils;
import app.scan.ui.media.MediaActionListener;
import app.media.util.ToastUtil;

import java.io.File;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Click handler for the file details dialog fragment; types outside 0 to 3 throw.
 */
public final class FileDetailsClickListener implements View.OnClickListener {

    // 0 closes, 1 shares, 2 reposts, 3 plays or pauses the video
    public final int type;

    /**
     * The fragment holds all the shared state: this listener reads and writes its currentFile,
     * lastFile, curPosition, isPlaying, layout manager and listener directly.
     */
    public final FileDetailsDialogFragment fragment;

    public FileDetailsClickListener(int type, FileDetailsDialogFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * The branches nest from type 0 outward, so the innermost block is play/pause (3), followed by
     * repost (2), share (1), and close (0) at the end.
     */
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        throw null;
                    }
                    FileDetailsDialogFragment fileDetailsDialogFragment = this.fragment;
                    MediaFile mediaFile = fileDetailsDialogFragment.currentFile;
                    int position = fileDetailsDialogFragment.curPosition;
                    LinearLayoutManager linearLayoutManager = fileDetailsDialogFragment.mLayoutManager;
                    // Without a layout manager the click throws a NullPointerException further
                    // down. With one, but no laid-out row at curPosition, the click does nothing
                    // at all.
                    if (linearLayoutManager != null) {
                        View itemView = linearLayoutManager.findViewByPosition(position);
                        if (itemView != null) {
                            // The row's video view is used right away without a null check, so the
                            // row layout must contain R.id.video_view.
                            TextureVideoView videoView = (TextureVideoView) itemView.findViewById(R.id.video_view);
                            // On the first click lastFile is seeded with the current file, so the
                            // comparison below sees no change and nothing is released.
                            if (this.fragment.lastFile == null) {
                                this.fragment.lastFile = this.fragment.currentFile;
                            }
                            // another file was playing: release its player and clear the surface
                            if (!Intrinsics.areEqual(this.fragment.lastFile, this.fragment.currentFile)) {
                                // Releasing resets both states to idle and gives up audio focus if
                                // this view had requested it.
                                MediaPlayer mediaPlayer = videoView.mediaPlayer;
                                if (mediaPlayer != null) {
                                    mediaPlayer.stop();
                                    // The player is released through the field and the field is
                                    // then cleared, so the getMediaPlayer check below takes the
                                    // branch that opens the new file from its path.
                                    videoView.mediaPlayer.release();
                                    videoView.mediaPlayer = null;
                                    videoView.currentState = TextureVideoView.STATE_IDLE;
                                    videoView.targetState = TextureVideoView.STATE_IDLE;
                                    if (videoView.requestAudioFocus) {
                                        ((AudioManager) videoView.getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);
                                    }
                                }
                                // A throwaway EGL context is attached to the view's
                                // SurfaceTexture, clears it to opaque black and swaps once, so the
                                // previous file's last frame no longer shows.
                                if (videoView.surfaceTexture != null) {
                                    EGL10 egl = (EGL10) EGLContext.getEGL();
                                    EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
                                    egl.eglInitialize(display, null);
                                    // Requests an 8-bit RGBA config that can render with OpenGL ES
                                    // 2, and takes only the first match.
                                    int[] configAttributes = {EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE, 0, EGL10.EGL_NONE};
                                    EGLConfig[] configs = new EGLConfig[1];
                                    egl.eglChooseConfig(display, configAttributes, configs, 1, new int[1]);
                                    EGLConfig config = configs[0];
                                    // The context asks for client version 2 to match the ES 2
                                    // config chosen above.
                                    EGLContext eglContext = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE});
                                    EGLSurface surface = egl.eglCreateWindowSurface(display, config, videoView.surfaceTexture, new int[]{EGL10.EGL_NONE});
                                    egl.eglMakeCurrent(display, surface, surface, eglContext);
                                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                                    egl.eglSwapBuffers(display, surface);
                                    // The surface, the context and the display connection are all
                                    // torn down before returning, so no EGL state outlives the
                                    // click.
                                    egl.eglDestroySurface(display, surface);
                                    egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                                    egl.eglDestroyContext(display, eglContext);
                                    egl.eglTerminate(display);
                                }
                            }
                            FileDetailsDialogFragment playingFragment = this.fragment;
                            // From here on lastFile equals currentFile, so the next click on the
                            // same file skips the release.
                            playingFragment.lastFile = playingFragment.currentFile;
                            // With a player attached, the click toggles on the fragment's
                            // isPlaying flag. After a release above, the player is null and this
                            // branch is skipped.
                            if (videoView.getMediaPlayer() != null) {
                                if (this.fragment.isPlaying) {
                                    videoView.pause();
                                } else {
                                    videoView.start();
                                }
                                fileDetailsDialogFragment = this.fragment;
                            } else {
                                // With no player, the file opens only if it exists on disk and has
                                // a positive duration. A missing file returns silently; a zero or
                                // negative duration shows a toast. Both cases return without
                                // refreshing the play-state UI.
                                this.fragment.isPlaying = false;
                                MediaFile fileToPlay = this.fragment.currentFile;
                                if (!new File(fileToPlay.filePath).exists()) {
                                    return;
                                } else if (this.fragment.currentFile.duration <= 0) {
                                    ToastUtil.showToast("视频长度 0", Toast.LENGTH_SHORT);
                                    return;
                                } else {
                                    // The cover image is hidden before the video starts from its
                                    // path.
                                    itemView.findViewById(R.id.iv_cover).setVisibility(View.GONE);
                                    MediaFile videoFile = this.fragment.currentFile;
                                    videoView.setVideoPath(videoFile.filePath);
                                    videoView.start();
                                    fileDetailsDialogFragment = this.fragment;
                                    fileDetailsDialogFragment.isPlaying = false;
                                }
                            }
                            // Both playable paths end here, so the fragment redraws its play-state
                            // controls from isPlaying.
                            fileDetailsDialogFragment.updatePlayState();
                            return;
                        }
                        return;
                    }
                    throw null;
                }
                // For repost, playback is stopped before the listener is told the position and
                // before the file is handed on.
                FileDetailsDialogFragment.stopPlayback(this.fragment);
                FileDetailsDialogFragment repostFragment = this.fragment;
                MediaActionListener listener = repostFragment.listener;
                if (listener != null) {
                    listener.onRepost(repostFragment.curPosition);
                }
                // The listener is notified even when the file is gone; the existence check guards
                // only the repost itself.
                MediaFile repostMedia = this.fragment.currentFile;
                File file = new File(repostMedia.filePath);
                if (file.exists()) {
                    // The repost helper gets a one-element list holding the file's content URI.
                    // requireContext throws if the fragment is no longer attached.
                    CoroutineUtils.repostFiles(this.fragment.requireContext(), CollectionsKt.arrayListOf(new Uri[]{CoroutineUtils.getFileUri(this.fragment.requireContext(), file)}));
                }
                return;
            }
            // Share mirrors repost: it stops playback, calls onShare with curPosition, then shares
            // the URI only if the file still exists.
            FileDetailsDialogFragment.stopPlayback(this.fragment);
            FileDetailsDialogFragment shareFragment = this.fragment;
            MediaActionListener shareListener = shareFragment.listener;
            if (shareListener != null) {
                shareListener.onShare(shareFragment.curPosition);
            }
            MediaFile shareMedia = this.fragment.currentFile;
            File shareFile = new File(shareMedia.filePath);
            if (shareFile.exists()) {
                Uri uri = CoroutineUtils.getFileUri(this.fragment.requireContext(), shareFile);
                CoroutineUtils.shareFiles(this.fragment.requireContext(), CollectionsKt.arrayListOf(new Uri[]{uri}));
            }
            return;
        }
        // For close, the fragment is dismissed before onClose is called on the optional listener.
        this.fragment.dismiss();
        MediaActionListener closeListener = this.fragment.listener;
        if (closeListener != null) {
            closeListener.onClose();
        }
    }
}
