// Stand-in for Glide 4.x GenericTransitionOptions (com.bumptech:glide, not served).
package com.bumptech.glide;


public final class GenericTransitionOptions<TranscodeType>
        extends TransitionOptions<GenericTransitionOptions<TranscodeType>, TranscodeType> {

    public static <TranscodeType> GenericTransitionOptions<TranscodeType> with(int viewAnimationId) {
        return new GenericTransitionOptions<TranscodeType>().transition(viewAnimationId);
    }
}
