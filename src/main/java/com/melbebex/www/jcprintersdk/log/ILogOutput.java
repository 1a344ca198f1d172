/*
 * Contract for a log sink that writes one finished line at a given level.
 */
package com.melbebex.www.jcprintersdk.log;

/**
 * 日志输出
 */
public interface ILogOutput {
    void print(String level, String content) throws IllegalArgumentException;
}
