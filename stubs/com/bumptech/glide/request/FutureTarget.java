// Stand-in for Glide 4.x FutureTarget (com.bumptech:glide, not served): what submit() gives; get() blocks for the resource.
package com.bumptech.glide.request;

import java.util.concurrent.Future;

public interface FutureTarget<R> extends Future<R> {
}
