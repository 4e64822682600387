/*
 * Single-method generic callback that receives one result value of type T.
 */
package com.vellalor.fakeinstagram.util;

public interface DialogCallback<T> {
    void onResult(T result);
}
