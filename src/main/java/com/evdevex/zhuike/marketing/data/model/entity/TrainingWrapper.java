package com.evdevex.zhuike.marketing.data.model.entity;

import java.util.List;

/**
 * A page of the training library, repository or voice list (train/index, train/getTrainLibraryList,
 * voice/): the items under "list".
 */
public class TrainingWrapper<T> {

    public List<T> list;
}
