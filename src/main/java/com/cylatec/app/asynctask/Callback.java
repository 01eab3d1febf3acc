/*
 * Receives a result of type T; declares no checked exceptions.
 */
package com.cylatec.app.asynctask;

public interface Callback<T> {

    void onCallback(T result);

}
