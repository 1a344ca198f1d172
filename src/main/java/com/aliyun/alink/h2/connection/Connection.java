package com.aliyun.alink.h2.connection;

/**
 * One http2 connection: frames read from the peer (ConnectionReader) and frames written to it
 * (ConnectionWriter).
 */
public interface Connection extends ConnectionReader, ConnectionWriter {
}
