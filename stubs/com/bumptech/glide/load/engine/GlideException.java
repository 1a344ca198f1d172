// Stand-in for Glide 4.x GlideException (com.bumptech:glide, not served): why a load failed.
package com.bumptech.glide.load.engine;


public final class GlideException extends Exception {
    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }
}
