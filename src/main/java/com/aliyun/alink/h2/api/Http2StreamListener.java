/*
 * Per-stream receive callbacks: headers and data each carry an endOfStream flag marking the
 * stream's last frame, and failures arrive as an IOException with the connection.
 */
package com.aliyun.alink.h2.api;

import com.aliyun.alink.h2.connection.Connection;

import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2Stream;

import java.io.IOException;

public interface Http2StreamListener {
    void onHeadersRead(Connection connection, Http2Stream stream, Http2Headers headers, boolean endOfStream);

    void onDataRead(Connection connection, Http2Stream stream, byte[] data, boolean endOfStream);

    void onStreamError(Connection connection, Http2Stream stream, IOException exception);
}
