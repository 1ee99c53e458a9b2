/** Stand-in for the merged mapper the data-binding compiler writes for the app: asks each package's mapper and the
 * mappers they depend on, in order. */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

class DataBinderMapperImpl {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    DataBinderMapperImpl() {
        add(new com.seldelix.new_imageedit_28.DataBinderMapperImpl());
        add(new com.daltenix.newwallpaper.DataBinderMapperImpl());
    }

    private void add(DataBinderMapper mapper) {
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) add(dependency);
    }

    ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper m : mMappers) {
            ViewDataBinding binding = m.getDataBinder(component, view, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }
}
