package com.aliyun.alink.h2.connection;

import com.aliyun.alink.h2.api.CompletableListener;
import com.aliyun.alink.h2.api.Http2StreamListener;
import com.aliyun.alink.h2.api.StreamWriteContext;

import io.netty.handler.codec.http2.Http2Headers;

/**
 * 写方向的逻辑
 */
public interface ConnectionWriter {
    /**
     * 写 data
     */
    void writeData(int streamId, byte[] data, boolean endOfStream, CompletableListener<StreamWriteContext> completableListener);

    /**
     * 写 header
     */
    void writeHeaders(Http2Headers http2Headers, boolean endOfStream, Http2StreamListener http2StreamListener, CompletableListener<StreamWriteContext> completableListener);

    /**
     * 写 rst
     */
    void writeRst(int streamId, int errorCode, CompletableListener<Connection> completableListener);

    /**
     * 写 goAway
     */
    void writeGoAway(int streamId, int errorCode, byte[] debugData, CompletableListener<Connection> completableListener);
}
