package com.cylatec.app.asynctask;

/**
 * Passed into ProgressCallable.call so running work can report progress as an int.
 */
public interface IProgressListener {
    /**
     * 更新进度内容
     *
     * @param percent 进度百分比
     */
    void onProgressChanged(int percent);
}
