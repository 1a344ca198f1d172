/*
 * Pairs an HTTP/2 stream with its connection so callers can send data or close the stream through
 * one object.
 */
package com.aliyun.alink.h2.api;

import com.aliyun.alink.h2.connection.Connection;

import io.netty.handler.codec.http2.Http2Stream;

/**
 * http2 的 stream 上下文，通过这个能控制 close 和发送数据
 */
public class StreamWriteContext {
    private Connection connection;
    private Http2Stream stream;

    public StreamWriteContext(Http2Stream stream, Connection connection) {
        this.stream = stream;
        this.connection = connection;
    }

    public void closeStream() {
        stream.close();
    }

    public Http2Stream getStream() {
        return stream;
    }

    /**
     * Delegates to the connection using the stream id; isEnd true marks this stream's last data
     * frame.
     */
    public void writeData(byte[] data, boolean isEnd, CompletableListener<StreamWriteContext> completableListener) {
        connection.writeData(stream.id(), data, isEnd, completableListener);
    }
}
