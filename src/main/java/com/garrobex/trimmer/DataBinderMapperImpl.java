/*
 * Maps layout resource ids to generated data binding classes. A static SparseIntArray gives the
 * one registered layout the local index 1. getDataBinder looks up that index, checks that the root
 * view's tag names the expected layout variant, and then builds the binding. Unknown layouts yield
 * null. collectDependencies lists the library's base adapters mapper alongside this one.
 */
package com.garrobex.trimmer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityVideoTrimBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Keys are layout resource ids and values are local indices. SparseIntArray.get returns 0 for
    * an absent key, so the later "> 0" checks read 0 as "not a layout of this mapper".
    */
   private static final SparseIntArray layoutIds = new SparseIntArray(1);
   static {
      layoutIds.put(R.layout.activity_video_trim, 1);
   }
   @Override
   public List<DataBinderMapper> collectDependencies() {
     ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
     result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
     return result;
   }
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
       int layoutId) {
     // For example, R.layout.activity_video_trim gives 1 and reaches case 1; any other id gives 0
     // and falls through to return null.
     int localizedLayoutId = layoutIds.get(layoutId);
     if(localizedLayoutId > 0) {
       final Object tag = view.getTag();
       if(tag == null) {
         throw new RuntimeException("view must have a tag");
       }
       switch(localizedLayoutId) {
         case  1: {
           // A tagged view whose tag is not variant 0 of this layout raises
           // IllegalArgumentException instead of returning null.
           if ("layout/activity_video_trim_0".equals(tag)) {
             return new ActivityVideoTrimBindingImpl(bindingComponent, view);
           }
           throw new IllegalArgumentException("The tag for activity_video_trim is invalid. Received: " + tag);
         }
       }
     }
     return null;
   }
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
       int layoutId) {
     // The null or empty check must come first because the tag is read from views[0].
     if(views == null || views.length == 0) {
       return null;
     }
     int localizedLayoutId = layoutIds.get(layoutId);
     if(localizedLayoutId > 0) {
       final Object tag = views[0].getTag();
       if(tag == null) {
         throw new RuntimeException("view must have a tag");
       }
       switch(localizedLayoutId) {
       }
     }
     return null;
   }
   @Override
   public int getLayoutId(String tag) {
     // Reverse of the tag check above: it turns the tag back into its resource id, and an unknown
     // tag gives 0.
     if ("layout/activity_video_trim_0".equals(tag)) {
       return R.layout.activity_video_trim;
     }
     return 0;
   }
   @Override
   public String convertBrIdToString(int localId) {
     // Only id 0 has a name here ("_all"); every other id gives null.
     return localId == 0 ? "_all" : null;
   }
}
