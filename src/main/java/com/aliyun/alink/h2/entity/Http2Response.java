/*
 * Holds one http2 stream's response: the request id it answers, its netty status and the body
 * bytes. All three sit in final fields set by the constructor. The body array is stored and
 * returned as given, without a copy.
 */
package com.aliyun.alink.h2.entity;

import io.netty.handler.codec.http.HttpResponseStatus;

/**
 * A response read from an http2 stream: request id, status and body.
 */
public class Http2Response {
    private final String requestId;
    private final HttpResponseStatus status;
    private final byte[] content;

    public Http2Response(String requestId, HttpResponseStatus status, byte[] content) {
        this.requestId = requestId;
        this.status = status;
        this.content = content;
    }

    public String getRequestId() {
        return requestId;
    }

    public HttpResponseStatus getStatus() {
        return status;
    }

    public byte[] getContent() {
        return content;
    }
}
