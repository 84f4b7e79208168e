package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.GLES20;
import android.view.View;
import android.widget.ImageView;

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
 * Click handler for the file details dialog. fragment must be a FileDetailsDialogFragment, and
 * types outside 0 to 3 throw.
 */
public final class FileDetailsClickListener implements View.OnClickListener {

    // 0 closes, 1 shares, 2 reposts, 3 plays or pauses the video
    public final int type;

    public final Object fragment;

    public FileDetailsClickListener(int i, Object obj) {
        this.type = i;
        this.fragment = obj;
    }

    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        throw null;
                    }
                    // Play or pause acts on the video view of the item at currentPosition. Nothing
                    // happens if the layout manager or that item's view is missing.
                    FileDetailsDialogFragment fileDetailsDialogFragment = (FileDetailsDialogFragment) this.fragment;
                    MediaFile mediaFile = fileDetailsDialogFragment.currentFile;
                    int position = fileDetailsDialogFragment.curPosition;
                    LinearLayoutManager linearLayoutManager = fileDetailsDialogFragment.mLayoutManager;
                    if (linearLayoutManager != null) {
                        View findViewByPosition = linearLayoutManager.findViewByPosition(position);
                        if (findViewByPosition != null) {
                            TextureVideoView textureVideoView2 = (TextureVideoView) findViewByPosition.findViewById(R.id.video_view);
                            // On the first tap no file has played yet, so the current file counts
                            // as the last one and nothing is released.
                            if (((FileDetailsDialogFragment) this.fragment).lastFile == null) {
                                ((FileDetailsDialogFragment) this.fragment).lastFile = ((FileDetailsDialogFragment) this.fragment).currentFile;
                            }
                            // another file was playing: release its player and clear the surface
                            if (!Intrinsics.areEqual(((FileDetailsDialogFragment) this.fragment).lastFile, ((FileDetailsDialogFragment) this.fragment).currentFile)) {
                                // Releasing resets both states to 0 and gives up audio focus if
                                // this view had requested it.
                                MediaPlayer mediaPlayer = textureVideoView2.mediaPlayer;
                                if (mediaPlayer != null) {
                                    mediaPlayer.stop();
                                    textureVideoView2.mediaPlayer.release();
                                    textureVideoView2.mediaPlayer = null;
                                    textureVideoView2.currentState = 0;
                                    textureVideoView2.targetState = 0;
                                    if (textureVideoView2.requestAudioFocus) {
                                        ((AudioManager) textureVideoView2.getContext().getApplicationContext().getSystemService("audio")).abandonAudioFocus(null);
                                    }
                                }
                                // A temporary EGL context clears the texture to opaque black, so
                                // the old file's last frame does not stay on screen. Everything
                                // created here is torn down in reverse order before moving on.
                                if (textureVideoView2.surfaceTexture != null) {
                                    EGL10 egl102 = (EGL10) EGLContext.getEGL();
                                    EGLDisplay eglGetDisplay = egl102.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
                                    egl102.eglInitialize(eglGetDisplay, null);
                                    int[] iArr = {EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_RENDERABLE_TYPE, 4, EGL10.EGL_NONE, 0, EGL10.EGL_NONE};
                                    EGLConfig[] eGLConfigArr = new EGLConfig[1];
                                    egl102.eglChooseConfig(eglGetDisplay, iArr, eGLConfigArr, 1, new int[1]);
                                    EGLConfig eGLConfig = eGLConfigArr[0];
                                    EGLContext eglCreateContext = egl102.eglCreateContext(eglGetDisplay, eGLConfig, EGL10.EGL_NO_CONTEXT, new int[]{12440, 2, EGL10.EGL_NONE});
                                    EGLSurface eglCreateWindowSurface = egl102.eglCreateWindowSurface(eglGetDisplay, eGLConfig, textureVideoView2.surfaceTexture, new int[]{EGL10.EGL_NONE});
                                    egl102.eglMakeCurrent(eglGetDisplay, eglCreateWindowSurface, eglCreateWindowSurface, eglCreateContext);
                                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                                    GLES20.glClear(16384);
                                    egl102.eglSwapBuffers(eglGetDisplay, eglCreateWindowSurface);
                                    egl102.eglDestroySurface(eglGetDisplay, eglCreateWindowSurface);
                                    egl102.eglMakeCurrent(eglGetDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                                    egl102.eglDestroyContext(eglGetDisplay, eglCreateContext);
                                    egl102.eglTerminate(eglGetDisplay);
                                }
                            }
                            FileDetailsDialogFragment fileDetailsDialogFragment2 = (FileDetailsDialogFragment) this.fragment;
                            // Recording the current file here makes the next tap on the same file
                            // skip the release.
                            fileDetailsDialogFragment2.lastFile = fileDetailsDialogFragment2.currentFile;
                            // With a player already in place, the tap only toggles between pause
                            // and play according to isPlaying.
                            if (textureVideoView2.getMediaPlayer() != null) {
                                if (((FileDetailsDialogFragment) this.fragment).isPlaying) {
                                    textureVideoView2.pause();
                                } else {
                                    textureVideoView2.start();
                                }
                                fileDetailsDialogFragment = (FileDetailsDialogFragment) this.fragment;
                            } else {
                                ((FileDetailsDialogFragment) this.fragment).isPlaying = false;
                                MediaFile mediaFile2 = ((FileDetailsDialogFragment) this.fragment).currentFile;
                                // A missing file ends the tap without calling updatePlayState. A
                                // duration of 0 or less shows a toast instead of playing.
                                if (!new File(mediaFile2.filePath).exists()) {
                                    return;
                                } else if (((FileDetailsDialogFragment) this.fragment).currentFile.duration <= 0) {
                                    ToastUtil.showToast("视频长度 0", 0);
                                    return;
                                } else {
                                    // The cover image is hidden (8 is View.GONE) before the video
                                    // starts from its path.
                                    ImageView imageView = (ImageView) findViewByPosition.findViewById(R.id.iv_cover);
                                    imageView.setVisibility(8);
                                    MediaFile mediaFile3 = ((FileDetailsDialogFragment) this.fragment).currentFile;
                                    textureVideoView2.setVideoPath(mediaFile3.filePath);
                                    textureVideoView2.start();
                                    fileDetailsDialogFragment = (FileDetailsDialogFragment) this.fragment;
                                    fileDetailsDialogFragment.isPlaying = false;
                                }
                            }
                            fileDetailsDialogFragment.updatePlayState();
                            return;
                        }
                        return;
                    }
                    throw null;
                }
                // Repost, like share below, stops playback and notifies the listener before
                // handing the file on. A missing file gets only the listener call.
                FileDetailsDialogFragment.stopPlayback((FileDetailsDialogFragment) this.fragment);
                FileDetailsDialogFragment fileDetailsDialogFragment3 = (FileDetailsDialogFragment) this.fragment;
                MediaActionListener listener = fileDetailsDialogFragment3.listener;
                if (listener != null) {
                    listener.onRepost(fileDetailsDialogFragment3.curPosition);
                }
                MediaFile mediaFile4 = ((FileDetailsDialogFragment) this.fragment).currentFile;
                File file = new File(mediaFile4.filePath);
                if (file.exists()) {
                    CoroutineUtils.repostFiles(((FileDetailsDialogFragment) this.fragment).requireContext(), CollectionsKt.arrayListOf(new Uri[]{CoroutineUtils.getFileUri(((FileDetailsDialogFragment) this.fragment).requireContext(), file)}));
                }
                return;
            }
            FileDetailsDialogFragment.stopPlayback((FileDetailsDialogFragment) this.fragment);
            FileDetailsDialogFragment fileDetailsDialogFragment4 = (FileDetailsDialogFragment) this.fragment;
            MediaActionListener listener2 = fileDetailsDialogFragment4.listener;
            if (listener2 != null) {
                listener2.onShare(fileDetailsDialogFragment4.curPosition);
            }
            MediaFile mediaFile5 = ((FileDetailsDialogFragment) this.fragment).currentFile;
            File file2 = new File(mediaFile5.filePath);
            if (file2.exists()) {
                Uri uri = CoroutineUtils.getFileUri(((FileDetailsDialogFragment) this.fragment).requireContext(), file2);
                String message = "initListener shareUri: " + uri;
                CoroutineUtils.shareFiles(((FileDetailsDialogFragment) this.fragment).requireContext(), CollectionsKt.arrayListOf(new Uri[]{uri}));
            }
            return;
        }
        ((FileDetailsDialogFragment) this.fragment).dismiss();
        // The listener is told only after the dialog is dismissed, and it may be null.
        MediaActionListener listener3 = ((FileDetailsDialogFragment) this.fragment).listener;
        if (listener3 != null) {
            listener3.onClose();
        }
    }
}
