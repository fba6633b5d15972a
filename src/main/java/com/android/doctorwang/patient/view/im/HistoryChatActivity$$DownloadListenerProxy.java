/*
 * Passes finished and failed download tasks on to the HistoryChatActivity stored by setListener.
 * setListener has to be called first, since both callbacks dereference obj.
 */
package com.android.doctorwang.patient.view.im;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

// Forwards Aria download task callbacks to HistoryChatActivity.
public final class HistoryChatActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

    private HistoryChatActivity obj;

    @Override
    public void onTaskComplete(DownloadTask task) {
        this.obj.onDownloadComplete(task);
    }

    /**
     * The exception is not forwarded; HistoryChatActivity sees only the task.
     */
    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        this.obj.onDownloadFail(task);
    }

    @Override
    public void setListener(Object listener) {
        this.obj = (HistoryChatActivity) listener;
    }
}
