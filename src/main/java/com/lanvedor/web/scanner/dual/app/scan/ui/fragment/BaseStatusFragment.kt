/*
 * Shows a grid of media files read from a watched directory and handles selecting, sharing, saving
 * and deleting them in response to toolbar events that arrive over EventBus. initData builds the
 * adapter and the 3-column grid, starts a FileWatcher on getWatchPath() and does the first load.
 * getData reads the list on the IO dispatcher and applies it on Main; it runs again after a delete
 * and on a resume that follows a pause. Toolbar actions come in as OperateEvent through
 * onMessageEvent and change the adapter's selectMode and selectedFiles. Delete and save post
 * CLOSE_SELECT back through EventBus, so select mode ends in the same handler, and they pair
 * showLoadingDialog with a dismiss delayed by 500 ms on handler.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.lanvedor.web.scanner.dual.app.scan.R
import com.lanvedor.web.scanner.dual.app.scan.WhatsAppWebApplication
import com.lanvedor.web.scanner.dual.app.scan.adapter.RvMediaAdapter
import com.lanvedor.web.scanner.dual.app.scan.base.BaseFragment
import com.lanvedor.web.scanner.dual.app.scan.ui.view.RecycleGridDivider
import com.lanvedor.web.scanner.dual.app.scan.ui.view.ToolBarView

import ui.dialog.WidthDialog
import app.scan.bean.StatusFile
import app.scan.bean.OperateEvent
import app.scan.bean.ScanConstants
import app.scan.bean.SelectEvent
import app.scan.helper.CoroutineUtils.deleteMediaFiles
import app.scan.helper.CoroutineUtils.saveMediaFiles
import app.scan.ui.media.DismissLoadingRunnable
import app.scan.ui.media.MediaSelectListener
import app.scan.ui.media.PlayMediaCoroutine
import app.scan.ui.media.getMediaDataList
import app.scan.helper.CoroutineUtils.getBooleanPref
import app.scan.helper.CoroutineUtils.putBooleanPref
import app.scan.helper.CoroutineUtils.dpToPx
import app.media.watch.FileWatcher
import app.media.status.StatusPaths
import app.media.util.ToastUtil
import com.afollestad.materialdialogs.MaterialDialog

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mAdapter is lateinit and set only in initData, so most adapter accesses first check
 * ::mAdapter.isInitialized; subclasses supply the views, the watch path and the adapter flags
 * through the abstract getters.
 */
abstract class BaseStatusFragment<T : ViewBinding> : BaseFragment<T>(),
    FileWatcher.FileWatcherListener {
    /**
     * Created once in initData; the companion getAdapter hands it out only after it has been set.
     */
    private lateinit var mAdapter: RvMediaAdapter
    protected lateinit var mRecycleView: RecyclerView

    /**
     * Built on the first showLoadingDialog call and then kept, so later loads show the same dialog
     * again.
     */
    @JvmField var loadingDialog: WidthDialog? = null
    private var fileObserver: FileWatcher? = null
    /**
     * Bound to the main looper for the delayed dismiss; onDestroy removes every pending callback
     * so no dismiss runs after destruction.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    abstract fun getEmptyView(): View

    abstract fun getListView(): RecyclerView

    abstract fun getShowCheckbox(): Boolean

    abstract fun getSkipSaved(): Boolean

    abstract fun getIsSaved(): Boolean

    /**
     * Passed in OperateEvent and SelectEvent and to the divider, so receivers can tell which page
     * produced them.
     */
    abstract fun getIsRecentLayout(): Boolean

    /**
     * Read once in initData when the watcher is created.
     */
    abstract fun getWatchPath(): String

    /**
     * Set in onPause and cleared in onResume after a reload, so the first resume after creation
     * does not reload on top of initData's load.
     */
    private var paused = false

    protected val TAG = "BaseStatusFragment"

    override fun onMediaAdded(path: File?) {
    }

    override fun onMediaRemoved(path: File?) {
        // A removed file no longer exists, so it has no modification time to check.
        path ?: return
        // 处理图片文件删除的逻辑
        if (!::mAdapter.isInitialized) {
            return
        }
        //如果是最近发现，并且是编辑状态，就退出编辑状态
        if (getIsRecentLayout() && mAdapter.selectMode) {
            // Ending select mode by posting CLOSE_SELECT, rather than changing the adapter here,
            // sends the change through onMessageEvent, which acts only while the fragment is
            // resumed.
            EventBus.getDefault().post(
                OperateEvent(
                    ToolBarView.ToolBarAction.CLOSE_SELECT,
                    getIsRecentLayout(),
                    0,
                    mAdapter.getFilesWithoutHeaders().size
                )
            )
        }
    }

    override fun initData() {
        mRecycleView = getListView()
        mAdapter =
            RvMediaAdapter(false, getShowCheckbox(), getIsSaved(), getSkipSaved())
        // Three columns per row; the span lookup below decides which items fill a whole row.
        val layoutManager = GridLayoutManager(getActivity(), 3)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // View type 0 returns span 3 and takes a full row; any other type takes 1 span, so
            // three such items share a row.
            override fun getSpanSize(position: Int): Int = if (mAdapter.getItemViewType(position)
                == 0
            ) 3 else 1
        })
        mRecycleView.layoutManager = layoutManager
        mRecycleView.adapter = mAdapter
        mAdapter.listener = MediaSelectListener(this)

        // 添加分割线
        mRecycleView.addItemDecoration(
            RecycleGridDivider(
                dpToPx(
                    WhatsAppWebApplication.getInstance(),
                    1f
                ), getIsRecentLayout()
            )
        )
        // Started after mAdapter exists, so watcher callbacks find an initialized adapter; stopped
        // and released in onDestroy.
        fileObserver = FileWatcher(getWatchPath(), this@BaseStatusFragment)
        fileObserver?.startWatching()
        getData()
    }


    override fun onDestroy() {
        super.onDestroy()
        fileObserver?.stopWatching()
        fileObserver = null
        handler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun <T> onMessageEvent(message: T) {
        // Events are ignored while the fragment is not resumed, so a page that is not resumed does
        // not react to a toolbar broadcast.
        if (!isResumed || message == null) return
        if (message is OperateEvent) {
            when (message.type) {
                ToolBarView.ToolBarAction.ENTER_SELECT -> {
                    if (!isSelectMode()) {
                        if (::mAdapter.isInitialized) {
                            // In select mode showCheckbox takes the value of skipSaved, so
                            // checkboxes appear only when skipSaved is true.
                            mAdapter.showCheckbox = mAdapter.skipSaved
                            mAdapter.selectMode = true
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }

                ToolBarView.ToolBarAction.SELECT_ALL -> {
                    if (!isResumed) return
                    if (::mAdapter.isInitialized) {
                        mAdapter.let {
                            it.selectedFiles.clear()
                            // The selection becomes exactly the selectable files, and the posted
                            // count comes from the same call: with 7 selectable files, SelectEvent
                            // carries 7.
                            it.selectedFiles.addAll(it.getSelectableFiles())
                            it.notifyDataSetChanged()
                            EventBus.getDefault().post(
                                SelectEvent(
                                    it.getSelectableFiles().size,
                                    getIsRecentLayout()
                                )
                            )
                        }
                    }
                }

                ToolBarView.ToolBarAction.CLOSE_SELECT -> {
                    if (!isSelectMode()) return
                    else {
                        if (::mAdapter.isInitialized) {
                            mAdapter.let {
                                // Leaving select mode clears the selection and resets showCheckbox
                                // to skipSaved.
                                it.showCheckbox = it.skipSaved
                                it.selectMode = false
                                it.selectedFiles.clear()
                                it.notifyDataSetChanged()
                            }
                        }
                    }
                }

                ToolBarView.ToolBarAction.UNSELECT_ALL -> {
                    if (!isResumed) return
                    if (::mAdapter.isInitialized) {
                        mAdapter.let {
                            it.selectedFiles.clear()
                            it.notifyDataSetChanged()
                            // A count of 0 tells listeners that nothing is selected.
                            EventBus.getDefault()
                                .post(
                                    SelectEvent(
                                        0,
                                        getIsRecentLayout()
                                    )
                                )
                        }
                    }

                }

                ToolBarView.ToolBarAction.SHARE -> {
                    activity ?: return
                    if (::mAdapter.isInitialized) {
                        // An empty selection makes shareMultipleFiles return without opening a
                        // chooser.
                        shareMultipleFiles(requireActivity(), mAdapter.selectedFiles)
                    }
                }

                ToolBarView.ToolBarAction.REPOST -> {
                    val context = activity ?: return
                    if (::mAdapter.isInitialized) {
                        shareToWABusinessApp(context, mAdapter.selectedFiles)
                    }
                }

                else -> {}

            }
        }
    }

    private fun shareMultipleFiles(context: Context, files: List<StatusFile>) {
        if (files.isEmpty()) return
        val uris = ArrayList<Uri>()
        for (file in files) {
            // Uri.fromFile accepts each StatusFile here, so StatusFile is used as a File.
            uris.add(Uri.fromFile(file))
        }
        if (uris.isEmpty()) {
            return
        }
        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "*/*"
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
        context.startActivity(Intent.createChooser(shareIntent, "Share"))
    }

    /**
     * setPackage limits the send to a single package; if no activity can handle it, startActivity
     * throws and the catch shows the not-installed toast.
     */
    private fun shareToWABusinessApp(context: Context, files: List<StatusFile>) {
        try {

            val uris = ArrayList<Uri>()
            for (file in files) {
                uris.add(Uri.fromFile(file))
            }

            val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            shareIntent.type = "video/*;image/*"
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            shareIntent.setPackage("com.lanvedor")

            context.startActivity(shareIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showToast(
                context.getString(R.string.toast_not_installed), Toast.LENGTH_SHORT
            )
        }
    }


    /**
     * False until initData has created the adapter.
     */
    protected fun isSelectMode(): Boolean {
        return if (::mAdapter.isInitialized) mAdapter.selectMode else false
    }

    /**
     * Steps run in order on Main: show the dialog, delete, reload through emitDataDelete, post
     * CLOSE_SELECT, then schedule the dismiss. Without an activity the delete is skipped, but the
     * reload and CLOSE_SELECT still happen.
     */
    fun deleteList(fileList: ArrayList<StatusFile>) {
        GlobalScope.launch(Dispatchers.Main) {
            showLoadingDialog()
            if (activity != null) {
                deleteMediaFiles(fileList, requireActivity())
            }
            emitDataDelete()
            EventBus.getDefault()
                .post(
                    OperateEvent(
                        ToolBarView.ToolBarAction.CLOSE_SELECT,
                        getIsRecentLayout(),
                        0,
                        mAdapter.getFilesWithoutHeaders().size
                    )
                )
            dismissLoadingLater()
        }
    }

    fun downloadList(fileList: ArrayList<StatusFile>) {
        GlobalScope.launch(Dispatchers.Main) {
            showLoadingDialog()
            // Without an activity nothing is saved or logged; only the dismiss is scheduled.
            if (activity == null) {
                dismissLoadingLater()
                return@launch
            }
            // The event label depends on the count: 2 files log multi_recent, while 1 or 0 files
            // log single_recent.
            if (fileList.size > 1) {
                lib.sdk.analytics.EventTracker.logEvent("click_download_status", "multi_recent")
            } else {
                lib.sdk.analytics.EventTracker.logEvent("click_download_status", "single_recent")
            }
            // 在这里执行 save 操作
            saveMediaFiles(
                fileList,
                requireActivity(),
                StatusFile(StatusPaths.picturesStatusDir, false)
            )
            // Select mode ends only after saveMediaFiles has returned, so the selection stays in
            // place while the save runs.
            EventBus.getDefault()
                .post(
                    OperateEvent(
                        ToolBarView.ToolBarAction.CLOSE_SELECT,
                        getIsRecentLayout(),
                        0,
                        mAdapter.getFilesWithoutHeaders().size
                    )
                )
            ToastUtil.showStringRes(R.string.saved_successfully)

            dismissLoadingLater()
        }
    }


    /**
     * getMediaDataList() runs on the IO dispatcher and gives an empty list when the watched
     * directory is missing or unreadable, which shows the empty view.
     */
    fun getData() {
        // Only the list read runs on IO; the view and adapter updates run back on Main once
        // withContext returns.
        GlobalScope.launch(Dispatchers.Main) {
            val selectableFiles = withContext(Dispatchers.IO) {
                getMediaDataList()
            }
            // A null result and an empty result both show the empty view and hide the list.
            if (selectableFiles.isNullOrEmpty()) {
                //列表为空
                getEmptyView().visibility = View.VISIBLE
                getListView().visibility = View.GONE
            } else {
                //列表不为空
                getEmptyView().visibility = View.GONE
                getListView().visibility = View.VISIBLE
                // The flag is set to true before ScanConstants is posted, so the guide event fires
                // only on the first non-empty load while the stored flag is false.
                if (getBooleanPref(
                        WhatsAppWebApplication.getInstance(),
                        "HAS_SHOW_NEWBIE_GUIDE",
                        false
                    )
                ) {
                    //之前已经展示过引导
                } else {
                    //首次展示引导
                    putBooleanPref(
                        WhatsAppWebApplication.getInstance(),
                        "HAS_SHOW_NEWBIE_GUIDE",
                        true
                    )
                    // 列表不为空，展示新手引导，发广播
                    EventBus.getDefault().post(ScanConstants())
                }
            }
            // In select mode the current selection is kept across a reload; otherwise it is
            // cleared. A null result empties mediaFiles in place, and a non-null result replaces
            // the list.
            if (::mAdapter.isInitialized) {
                mAdapter.let {
                    if (selectableFiles == null) {
                        if (!it.selectMode) {
                            it.selectedFiles.clear()
                        }
                        it.mediaFiles.clear()
                    } else {
                        if (!it.selectMode) {
                            it.selectedFiles.clear()
                        }
                        //刷新列表
                        it.mediaFiles = selectableFiles
                    }
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    private fun showLoadingDialog() {
        // Does nothing when detached or not resumed; otherwise it shows the existing dialog or
        // builds one from dialog_loading that touches outside cannot cancel.
        if (activity == null || !isResumed) return
        if (loadingDialog != null) {
            loadingDialog?.show()
        } else {
            val builder = MaterialDialog.Builder(requireActivity())
            builder.customView(R.layout.dialog_loading, false)
            builder.canceledOnTouchOutside(false)
            val dialog = WidthDialog(builder, null)
            dialog.show()
            loadingDialog = dialog
        }

    }

    // 在一定延迟后取消加载对话框的显示
    private fun dismissLoadingLater() {
        // Uses the same guards as showLoadingDialog, and returns when no dialog has been built
        // yet, since there is nothing to dismiss.
        if (activity == null || !isResumed) return
        if (loadingDialog == null) return
        // The dismiss runs 500 ms later on the main-looper handler.
        handler.postDelayed(DismissLoadingRunnable(this), 500)
    }

    override fun onPause() {
        super.onPause()
        paused = true

    }

    override fun onResume() {
        super.onResume()
        // Reloads only when a pause came first, picking up file changes made while the page was
        // paused.
        if (paused) {
            //刷新列表
            getData()
            paused = false
        }
    }

    private fun emitDataDelete() {
        // After a delete the whole list is read again instead of removing items from the adapter.
        getData()
    }

    fun playMedia(selectedFile: StatusFile?) {
        // 打开选中的媒体文件
        // A null file opens nothing; PlayMediaCoroutine opens the viewer while the fragment has
        // an activity.
        val file = selectedFile ?: return
        // The PlayMediaCoroutine instance is cast to the suspend block type that launch expects
        // and runs on Main.
        GlobalScope.launch(
            Dispatchers.Main,
            block = PlayMediaCoroutine(this, file, null) as suspend CoroutineScope.() -> Unit
        )
    }

    companion object {
        /** The page's adapter, or null before initData has made it. */
        @JvmStatic
        fun getAdapter(fragment: BaseStatusFragment<*>): RvMediaAdapter? =
            if (fragment::mAdapter.isInitialized) fragment.mAdapter else null
    }


}
