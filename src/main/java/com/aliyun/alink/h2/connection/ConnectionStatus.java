package com.aliyun.alink.h2.connection;

/**
 * States reported through ConnectionEventListener.onStatusChange.
 */
public enum ConnectionStatus {
}
