/*
 * Receives connection-level events: status transitions and settings frames received on the
 * connection.
 */
package com.aliyun.alink.h2.connection;

import io.netty.handler.codec.http2.Http2Settings;

public interface ConnectionEventListener {
    /**
     * 连接状态变化事件
     */
    void onStatusChange(ConnectionStatus connectionStatus, Connection connection);

    /**
     * 收到设置事件
     */
    void onSettingReceive(Connection connection, Http2Settings settings);
}
