/*
 * Unchecked exception for HTTP/2 client failures; the four-argument and response constructors fold
 * details into one message string.
 */
package com.aliyun.alink.h2.api;

import com.aliyun.alink.h2.entity.Http2Response;

public class H2ClientException extends RuntimeException {
    private static final String FORMAT = "%s, code: %s, request id: %s, content: %s";
    private String requestId;
    private String errorCode;
    private String content;

    public H2ClientException(String message, String requestId, String errorCode, String content) {
        // Format order differs from parameter order: errorCode fills the second slot and requestId
        // the third, e.g. "timeout, code: 500, request id: r1, content: x".
        super(String.format(FORMAT, message, errorCode, requestId, content));
    }

    public H2ClientException(String message) {
        super(message);
    }

    public H2ClientException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public H2ClientException(Throwable throwable) {
        super(throwable);
    }

    public H2ClientException(String errorMsg, Http2Response response) {
        // A null response throws before delegation.
        this(errorMsg, response.getRequestId(), String.valueOf(response.getStatus().code()), new String(response.getContent()));
    }
}
