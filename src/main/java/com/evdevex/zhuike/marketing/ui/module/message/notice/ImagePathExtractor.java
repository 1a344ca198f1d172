/*
 * Collects the imagePath of each picture, in list order, into a new ArrayList; a null list gives
 * an empty list, never null.
 */
package com.evdevex.zhuike.marketing.ui.module.message.notice;

import java.util.ArrayList;
import java.util.List;

public final class ImagePathExtractor {
    public static ArrayList<String> extractPaths(List<AddImageAdapter.IImagePic> list) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (list != null) {
            for (AddImageAdapter.IImagePic pic : list) {
                arrayList.add(pic.imagePath());
            }
        }
        return arrayList;
    }
}
