package com.aliyun.alink.h2.api;

/**
 * Told when a write on a connection or stream has completed; T is what was written on.
 */
public interface CompletableListener<T> {
}
