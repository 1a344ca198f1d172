package com.jingchen.jcimagesdk;

/**
 * Stand-in for the JC image SDK's result (com.jingchen.jcimagesdk, a native library not served): a rendered image,
 * one grey byte per dot (0 black, 0xFF white), row by row.
 */
public class ImageParam {
    public byte[] data;
    public int width;
    public int height;
}
