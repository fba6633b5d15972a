/*
 * Relays completed and failed download tasks to the ChatActivity given to setListener. setListener
 * must run before either callback, because both call through obj.
 */
package com.android.doctorwang.patient.view.im;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

// Forwards Aria download task callbacks to ChatActivity.
public final class ChatActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

    private ChatActivity obj;

    @Override
    public void onTaskComplete(DownloadTask task) {
        this.obj.onDownloadComplete(task);
    }

    /**
     * The exception is dropped; ChatActivity receives only the task.
     */
    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        this.obj.onDownloadFail(task);
    }

    @Override
    public void setListener(Object listener) {
        this.obj = (ChatActivity) listener;
    }
}
