package com.evdevex.zhuike.marketing.data.model.entity.local;

import com.evdevex.zhuike.marketing.data.model.entity.RecordPublishInfo;

/**
 * One uploaded recording as sent (JSON, "item") with a voice publish or modify: the record's
 * name, size, duration, id and the fileid its upload returned.
 */
public class VoicePost {
    public String name;
    public int size;
    public int duration;
    public String id;
    public String fileid;

    public VoicePost(RecordPublishInfo record) {
        this.name = record.name;
        this.size = record.size;
        this.duration = record.duration;
        this.id = record.id;
        this.fileid = record.fileid;
    }
}
