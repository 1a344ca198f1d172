// Stand-in for Glide 4.x Transition (com.bumptech:glide, not served).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
