// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg): the callback of an asynchronous execution.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {

    /**
     * Called on the main thread when the execution has ended; returnCode 0 is success, 255 cancel.
     */
    void apply(long executionId, int returnCode);
}
