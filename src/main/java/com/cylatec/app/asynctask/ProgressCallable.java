/*
 * Computes a T, reporting percent progress through the passed listener.
 */
package com.cylatec.app.asynctask;

public interface ProgressCallable<T> {
    T call(IProgressListener progress) throws Exception;
}
