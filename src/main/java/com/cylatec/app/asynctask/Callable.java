/*
 * Produces a value of type T, possibly throwing any Exception.
 */
package com.cylatec.app.asynctask;

public interface Callable<T> {

    T call() throws Exception;

}
