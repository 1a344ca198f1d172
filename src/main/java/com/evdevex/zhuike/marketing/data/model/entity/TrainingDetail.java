package com.evdevex.zhuike.marketing.data.model.entity;

/**
 * A training's detail (train/detail, TrainingApi.getTrainingDetail); its name names the offline
 * cache folder of the training's videos.
 */
public class TrainingDetail {

    public String name;

    public String descr;
}
