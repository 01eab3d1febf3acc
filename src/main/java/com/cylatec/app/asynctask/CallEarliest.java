/*
 * Single-method hook that may throw any Exception; declares type parameter T.
 */
package com.cylatec.app.asynctask;

public interface CallEarliest<T> {

    void onCallEarliest() throws Exception;

}
