// Stand-in for Glide 4.x TransitionOptions (com.bumptech:glide, not served): the view animation run when a loaded
// resource (not one from the memory cache) is set.
package com.bumptech.glide;

public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType> {
    int animationId;

    @SuppressWarnings("unchecked")
    public final CHILD transition(int animationId) {
        this.animationId = animationId;
        return (CHILD) this;
    }
}
