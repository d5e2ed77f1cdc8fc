/*
 * Runs one of many unrelated deferred actions, chosen by the integer type given at construction
 * and applied to target, which each branch casts to the class it expects. One class thus serves as
 * the Runnable posted for static-header loading, expiry of old stack files, view state changes,
 * finishing activities, a statistics upload, background work, reference cleanup, media key
 * handling, preference flushing and a job worker loop. If target does not match the chosen branch,
 * the cast fails with ClassCastException at run time. Any type outside 0 to 19 falls to the
 * OverlayView branch at the end.
 */
package app.task

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Process
import android.text.TextUtils
import android.view.View
import app.ads.AdManager
import app.cache.ActiveResourceTracker
import app.concurrent.Job
import app.concurrent.JobRunner
import app.identifier.VivoIdReporter
import app.memory.ResourceReference
import app.nested.NestedHeaderLayout
import app.nested.NestedScrollHelper
import app.nested.OverlayView
import app.player.HeadsetClickHandler
import app.prefs.PrefsWriter
import app.refresh.RefreshContainerLayout
import app.security.JobLogs
import app.security.SecurityLog
import app.ui.ActivityHolder
import app.widget.PressAnimView
import app.widget.StateView
import com.alipay.sdk.app.H5PayActivity
import com.alipay.sdk.app.PayResultActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import java.io.File
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.logging.Level
import java.util.concurrent.ThreadPoolExecutor

/**
 * type picks the branch in run and target is the object that branch acts on; both are fixed at
 * construction, so each instance performs one action.
 */
class DispatchRunnable(val type: Int, val target: Any) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                try {
                    // A null from loadStaticHeader is stored as an empty string, so staticHeader
                    // is never null after this branch.
                    PlayModeSwitchMap.staticHeader = PlayModeSwitchMap.loadStaticHeader(target as Context) ?: ""

                    runCatching { SecurityLog.debug("initStaticHeader() >>> ok, length=${PlayModeSwitchMap.staticHeader.length}")}
                } catch (e: Throwable) {
                    PlayModeSwitchMap.staticHeader
                    runCatching { SecurityLog.error("initStaticHeader() >>> failed") }
                    // Any failure, a bad cast included, also leaves an empty header rather than a
                    // stale or partial one.
                    PlayModeSwitchMap.staticHeader = ""
                }
            }
            1 -> {
                try {
                    (target as StackDumpConfig).also { config ->
                        val stackDirPath = config.stackDir as String?

                        stackDirPath.let {
                            // A non-empty stackDir is used as is. An empty one falls back to the
                            // tktp_anr folder under the app cache dir. With no context the empty
                            // path stays, dirFile becomes null and the sweep does nothing.
                            val stackCacheDir = if (TextUtils.isEmpty(stackDirPath)) {
                                val context = config.context as Context?
                                val cacheDir = if (context != null) File(context.cacheDir, "tktp_anr") else null
                                cacheDir?.absolutePath ?: stackDirPath
                            } else {
                                stackDirPath
                            }
                            // 堆栈文件保留 7 天
                            SecurityLog.debug("handleStackFiles() >>> stackCacheDir: %s, stackValidTime: %s", stackCacheDir, 604800000L)
                            val dirFile = if (!TextUtils.isEmpty(stackCacheDir)) {
                                File(stackCacheDir)
                            } else {
                                null
                            }
                            val files: Array<File>? = dirFile?.listFiles()
                            // Only an existing, non-empty directory yields files to check;
                            // anything else gives an empty list, so the loop below does nothing.
                            val listFiles: MutableList<File> = if (dirFile != null && dirFile.isDirectory && files != null && files.isNotEmpty()) {
                                ArrayList(mutableListOf<File>(*files ?: arrayOf()))
                            } else {
                                ArrayList()
                            }
                            listFiles?.forEach { file ->
                                val fileNameFirstPart = file?.name?.split(".")?.get(0)
                                // Each file name must start with a millisecond timestamp before
                                // its first dot, so 5000.trace gives 5000. A name that doesn't
                                // parse throws NumberFormatException, which the outer catch turns
                                // into one error log, and the sweep stops there.
                                val fileTimeStamp = fileNameFirstPart?.toLong()
                                // A file counts as expired once its age reaches 604800000 ms. With
                                // a stamp of 5000 it is deleted when the clock reads 604805000 or
                                // later.
                                val timeout = System.currentTimeMillis() - fileTimeStamp!! >= 604800000L
                                SecurityLog.debug("handleStackFiles() >>> file name: %s, isExpired: %s, currentTimeStamp: %s", fileNameFirstPart, timeout, System.currentTimeMillis())
                                if (timeout) {
                                    file?.delete()
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    SecurityLog.error("handleStackFiles() >>> ")
                }
            }
            2 -> {
                (target as com.bumptech.glide.o).run {
                    d.e(this)
                }
            }
            3 -> {
                (target as QMUIBottomSheet).run {
                    g.setState(3)
                }
            }
            4 -> {
                ((target as com.qmuiteam.qmui.widget.dialog.i_2).c as View).visibility = View.INVISIBLE
                ((target as com.qmuiteam.qmui.widget.dialog.i_2).d as com.baidu.oauth.sdkbqt.view.a_2).d.reload()
            }
            5 -> {
                // 只读取静态字段并校验目标类型
                StateView.stateFlag
                target as StateView
            }
            6 -> {
                (target as PressAnimView).run {
                    // Flags the view as touched and animates from its current state to the one
                    // resolveState derives from it. It then marks the press handled and sets
                    // pressView to pressed.
                    touching = true
                    animateState(currentState, PressAnimView.resolveState(this))
                    pressHandled = true
                    pressView.setPress(true)
                }
            }

            7 -> {
                (target as PayResultActivity).run {
                    finish()
                }
            }
            8 -> {
                (target as RefreshContainerLayout).run {
                    // 将目标视图移到顶部
                    setTargetViewToTop(targetView)
                    // 将状态设置为 2
                    refreshState = 2
                    invalidate()
                    // 启动动画
                    if (!started) {
                        // The started flag makes repeated runs of this branch start the indicator
                        // animator only once.
                        started = true
                        indicator.animator.start()
                    }
                }
            }
            9 -> {
                (target as ActivityHolder).run {
                    activity.finish()
                }
            }
            10 -> {
                (target as View).run {
                    isEnabled = true
                }
            }
            11 -> {
                (target as VivoIdReporter).run {
                    // The twelve counters are summed, so nothing is written unless some id lookups
                    // were counted since the last reset.
                    if (VivoIdReporter.oaidSuccessCount + VivoIdReporter.oaidFailCount + VivoIdReporter.oaidEmptyCount + VivoIdReporter.oaidErrorCount + VivoIdReporter.vaidSuccessCount + VivoIdReporter.vaidFailCount + VivoIdReporter.vaidEmptyCount + VivoIdReporter.vaidErrorCount + VivoIdReporter.aaidSuccessCount + VivoIdReporter.aaidFailCount + VivoIdReporter.aaidEmptyCount + VivoIdReporter.aaidErrorCount > 0) {
                        var values = arrayOfNulls<ContentValues>(1)
                        values[0] = ContentValues()
                        // A single row carries three columns. Each is built by buildStat from the
                        // success, fail, empty and error counts of one id kind.
                        values[0]!!.put("oaid", VivoIdReporter.buildStat(this, VivoIdReporter.oaidSuccessCount, VivoIdReporter.oaidFailCount, VivoIdReporter.oaidEmptyCount, VivoIdReporter.oaidErrorCount))
                        values[0]!!.put("vaid", VivoIdReporter.buildStat(this, VivoIdReporter.vaidSuccessCount, VivoIdReporter.vaidFailCount, VivoIdReporter.vaidEmptyCount, VivoIdReporter.vaidErrorCount))
                        values[0]!!.put("aaid", VivoIdReporter.buildStat(this, VivoIdReporter.aaidSuccessCount, VivoIdReporter.aaidFailCount, VivoIdReporter.aaidEmptyCount, VivoIdReporter.aaidErrorCount))

                        val idClient = VivoIdReporter.statsClient

                        val uri: Uri? = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                        if (uri != null) {
                            try {
                                // Insert failures are swallowed, and the counters below are reset
                                // either way, so a failed upload drops those counts.
                                idClient.c.contentResolver.bulkInsert(uri, values)
                            } catch (e: Exception) {
                            }
                        }
                        VivoIdReporter.oaidSuccessCount = 0
                        VivoIdReporter.oaidFailCount = 0
                        VivoIdReporter.vaidSuccessCount = 0
                        VivoIdReporter.vaidFailCount = 0
                        VivoIdReporter.aaidSuccessCount = 0
                        VivoIdReporter.aaidFailCount = 0
                        VivoIdReporter.oaidEmptyCount = 0
                        VivoIdReporter.oaidErrorCount = 0
                        VivoIdReporter.vaidEmptyCount = 0
                        VivoIdReporter.vaidErrorCount = 0
                        VivoIdReporter.aaidEmptyCount = 0
                        VivoIdReporter.aaidErrorCount = 0
                    }
                }
            }
            12 -> {
                // The lowered priority stays on whatever thread runs this branch, including pool
                // threads that go on to run other tasks.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                (target as Runnable).run()
            }
            13 -> {
                (target as ActiveResourceTracker).run {
                    // Blocks on the queue until the thread is interrupted; the interrupt flag is
                    // re-set and ends the loop.
                    while (!Thread.currentThread().isInterrupted) {
                        try {
                            // remove() blocks until the garbage collector enqueues a tracked
                            // reference, and each one is handed to cleanupReference.
                            cleanupReference((referenceQueue as ReferenceQueue<Any>).remove() as ResourceReference)
                        } catch (e: InterruptedException) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }
            14-> {
                (target as HeadsetClickHandler).run {
                    // The count is read before dispatching. A count of 1 maps to playPause, 2 to
                    // skipToNext and 3 to skipToPrevious; any other count does nothing.
                    val actionType = clickCount
                    serviceRef.run {
                        a.run {
                            when(actionType) {
                                1 -> {
                                    g.playPause()
                                }
                                2 -> {
                                    g.skipToNext()
                                }
                                3 -> {
                                    g.skipToPrevious()
                                }
                                else -> {}
                            }
                        }
                    }

                    // Resetting after dispatch makes the next run of clicks count from zero.
                    clickCount = 0
                }
            }
            15 -> {
                try {
                    // Flush errors are logged through AdManager.logException and not rethrown, so
                    // a failed write does not propagate to the thread running this.
                    PrefsWriter.flush(target as PrefsWriter)
                } catch (e: Exception) {
                    AdManager.logException(e)
                }
            }
            16 -> {
                (target as JobRunner).run {
                    // Each pass takes the next job while holding the runner's lock and runs it
                    // outside the lock. The loop ends when awaitJobToRun returns null.
                    while (true) {
                        var call: Job?
                        synchronized(this) {
                            call = awaitJobToRun()
                        }

                        if (call == null) {
                            break
                        }

                        val queue = call!!.queue!!
                        // Timing is measured only when the FINE level is enabled; otherwise
                        // startNanos stays -1 and is never read.
                        val logging = JobRunner.logger.isLoggable(Level.FINE)
                        var startNanos = -1L
                        if (logging) {
                            startNanos = System.nanoTime()
                            JobLogs.logJob(call!!, queue, "starting")
                        }

                        try {
                            JobRunner.runJob(this, call!!)
                        } catch (e: Throwable) {
                            // 任务失败时把本 Runnable 重新交给线程池，然后抛出异常
                            val failure = try {
                                (backend.executor as ThreadPoolExecutor).execute(this@DispatchRunnable)
                                e
                            } catch (resubmitError: Throwable) {
                                // If handing the runnable back to the executor itself throws, that
                                // error replaces the job's error as the one rethrown.
                                resubmitError
                            }
                            if (logging) {
                                JobLogs.logJob(call!!, queue, "failed a run in ${JobLogs.formatDuration(System.nanoTime() - startNanos)}")
                            }
                            throw failure
                        }

                        if (logging) {
                            JobLogs.logJob(call!!, queue, "finished run in ${JobLogs.formatDuration(System.nanoTime() - startNanos)}")
                        }
                    }
                }
            }
            17 -> {
                (target as H5PayActivity).run {
                    finish()
                }
            }
            18 -> {
                target as NestedScrollHelper
            }
            19 -> {
                (target as NestedHeaderLayout).run {
                    // Nothing happens unless there is an inner pager and at least one of the top
                    // and bottom views.
                    if ((topView != null || bottomView != null) && innerPager != null) {
                        val scrollRange = containerHeaderOffsetRange

                        val offset = innerPager.currentScroll
                        val pagerScrollRange = innerPager.scrollOffsetRange

                        if (offset > 0 && topView != null) {
                            // This case handles content scrolled down while the header is not yet
                            // at scrollRange. Take scrollRange 100 and scrollIUp 60. An offset of
                            // 30 fits in the remaining 40, so the pager gets
                            // consumeScroll(MIN_VALUE) and the header moves to 90. An offset of 50
                            // exceeds it, so the pager gets consumeScroll(-40) and the header
                            // stops at 100.
                            if (scrollIUp < scrollRange) {
                                val remain = scrollRange - scrollIUp
                                if (remain >= offset) {
                                    (innerPager as NestedHeaderLayout).consumeScroll(Integer.MIN_VALUE)
                                    updateOffset(scrollIUp + offset)
                                } else {
                                    (innerPager as NestedHeaderLayout).consumeScroll(-remain)
                                    updateOffset(scrollRange)
                                }
                            }
                        }

                        // Example with scrollRange 100 and pagerScrollRange 50. For scrollIUp 130 and
                        // offset 40, 130+40-100 = 70 ≥ 50, so the pager takes
                        // consumeScroll(MAX_VALUE) and the header becomes 100+(30+40-50) = 120.
                        // For scrollIUp 110 and offset 10, the pager gets consumeScroll(10) and
                        // the header returns to 100.
                        if (scrollIUp > scrollRange && offset < pagerScrollRange && bottomView != null) {
                            if (scrollIUp + offset - scrollRange >= pagerScrollRange) {
                                val remain = scrollIUp - scrollRange
                                (innerPager as NestedHeaderLayout).consumeScroll(Integer.MAX_VALUE)
                                updateOffset(scrollRange + (remain + offset - pagerScrollRange))
                            } else {
                                (innerPager as NestedHeaderLayout).consumeScroll(scrollIUp - scrollRange)
                                updateOffset(scrollRange)
                            }
                        }
                    }
                }
            }
            else -> {
                (target as OverlayView).run {
                    // Every type not matched above lands here, so for any such type target must be
                    // an OverlayView.
                    invalidate()
                }
            }
        }
    }
}
