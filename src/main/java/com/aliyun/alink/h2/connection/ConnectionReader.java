package com.aliyun.alink.h2.connection;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http2.Http2Flags;
import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2Settings;

import io.netty.buffer.ByteBuf;

/**
 * 接受方向的 frame 相关方法
 */
public interface ConnectionReader {
    /**
     * 处理 setting
     */
    void onSettingsRead(ChannelHandlerContext ctx, Http2Settings settings);

    /**
     * 处理 headers
     */
    void onHeadersRead(ChannelHandlerContext ctx, int streamId, Http2Headers headers, int streamDependency, short weight, boolean exclusive, int padding, boolean endStream);

    /**
     * 数据 data
     */
    int onDataRead(ChannelHandlerContext ctx, int streamId, ByteBuf data, int padding, boolean endOfStream);

    /**
     * 没有定义的 frame
     */
    void onUnknownFrame(ChannelHandlerContext ctx, byte frameType, int streamId, Http2Flags flags,
                        ByteBuf payload);

    /**
     * stream 被 reset
     */
    void onRstStreamRead(ChannelHandlerContext ctx, int streamId, long errorCode);

    /**
     * 连接关闭
     */
    void onGoAwayRead(ChannelHandlerContext ctx, int lastStreamId, long errorCode, ByteBuf debugData);
}
