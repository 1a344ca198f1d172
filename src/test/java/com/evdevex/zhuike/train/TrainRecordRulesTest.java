/*
 * Checks that play records and offline cache entries produce the expected progress label and
 * player type, building each object straight from its constructor with no app or backend running.
 */
package com.evdevex.zhuike.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdevex.zhuike.train.data.model.bean.TrainPlayRecord;
import com.evdevex.zhuike.train.data.model.entity.CachedMedia;
import com.evdevex.zhuike.train.data.model.entity.CachedMediaType;

import org.junit.Test;

/** Play records and offline cache entries: the progress label and the player type they map to. */
public class TrainRecordRulesTest {

    @Test
    public void progressIsTruncatedAndCappedAtFull() {
        // With 20 against a length of 60, the test expects 33%: 20/60 is 0.333, and the fraction
        // is truncated, not rounded.
        assertEquals("已看至33%", new TrainPlayRecord("1", "a", null, 20, 1, 60, 0, "video").progressText());
        // With 90 against 60 the ratio would be 150%, so the test expects the label to stop at
        // 100%.
        assertEquals("已看至100%", new TrainPlayRecord("1", "a", null, 90, 1, 60, 0, "video").progressText());
    }

    @Test
    public void voiceRecordsOpenTheAudioPlayer() {
        assertTrue(new TrainPlayRecord("1", "a", null, 0, 1, 60, 0, "voice").isVoiceType());
        assertEquals(1, new TrainPlayRecord("1", "a", null, 0, 1, 60, 0, "voice").getAudioType());
        // A null type is expected to count as not voice.
        assertFalse(new TrainPlayRecord("1", "a", null, 0, 1, 60, 0, null).isVoiceType());
    }

    @Test
    public void cachedVoiceMapsToVoicePlayerAndVideoIsNotVoice() {
        CachedMedia voice = media(CachedMediaType.CachedMediaTypeVoice.INSTANCE);
        CachedMedia video = media(CachedMediaType.CachedMediaTypeVideo.INSTANCE);
        // A cached voice entry maps to 2 while a cached audio entry maps to 1, and a voice play
        // record also maps to 1, so the cache and play-record mappings differ.
        assertEquals(2, voice.getAudioType());
        assertEquals(1, media(CachedMediaType.CachedMediaTypeAudio.INSTANCE).getAudioType());
        assertTrue(voice.isVoiceType());
        assertFalse(video.isVoiceType());
        assertEquals("d1", video.getId());
    }

    private static CachedMedia media(CachedMediaType type) {
        // Only the type string varies between calls; "d1" is the value the test expects back from
        // getId.
        return new CachedMedia(0, 1, type.toString(), "", false, "t", "http://x/a.mp4", "d1", 10, 100, 0);
    }
}
