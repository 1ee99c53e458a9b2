/*
 * Process-wide map from a string key to a shared MutableLiveData, created the first time each key
 * is asked for. BusLiveData wraps every observer so it only receives values set after it
 * subscribed; a new observer does not get the last stored value. The Class argument only fixes T
 * and is never checked, so all users of one key must agree on its type.
 */
package com.seldelix.new_imageedit_28.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public class EaseLiveDataBus {
    private static final EaseLiveDataBus INSTANCE = new EaseLiveDataBus();
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    public static EaseLiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) bus.put(key, new BusLiveData<>());
        return (MutableLiveData<T>) bus.get(key);
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            // Counts each stored value. postValue also ends up in setValue, so posted values count
            // as well.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // The count at subscription time. The wrapper forwards a value only once the count has
            // moved past it.
            int start = version;
            super.observe(owner, value -> {
                if (version > start) observer.onChanged(value);
            });
        }
    }
}
