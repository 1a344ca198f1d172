/*
 * Builds ViewModels for ViewModelProvider from a map that links each ViewModel class to its
 * Provider. create looks up the exact class first, then falls back to a registered class
 * assignable to it, and returns that provider's get().
 */
package com.evdevex.zhuike.train.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * 一个工厂类，用于将生成的提供程序方法的映射注入ViewModel提供程序。
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // 先按 modelClass 查找, 找不到再取第一个 key 是其子类的 Provider
        Provider<ViewModel> creator = creators.get(modelClass);
        // The fallback uses a key whose class is a subclass or implementation of the requested
        // type. With several such keys, the map's iteration order decides which one wins.
        if (creator == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            // 可能 ViewModel 类忘记了加入 di module(ViewModelModule) 一起来管理
            throw new IllegalArgumentException("ViewModel类没有被注入:" + modelClass + "\n先到ViewModelModule.class注册");
        }
        // Any exception from the provider is rethrown wrapped in a RuntimeException. The unchecked
        // cast relies on the map pairing each key with a provider of that class.
        try {
            T viewModel = (T) creator.get();
            return viewModel;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
}
