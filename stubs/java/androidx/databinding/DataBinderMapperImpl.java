/* Stand-in for the merged mapper the data-binding compiler writes for the app: asks each package's mapper and the
 * mappers they depend on, in order. */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        add(new com.seldelix.new_imageedit_28.DataBinderMapperImpl());
        add(new com.daltenix.newwallpaper.DataBinderMapperImpl());
    }

    private void add(DataBinderMapper mapper) {
        for (DataBinderMapper m : mMappers) if (m.getClass() == mapper.getClass()) return;
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) add(dependency);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper m : mMappers) {
            ViewDataBinding binding = m.getDataBinder(component, view, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper m : mMappers) {
            ViewDataBinding binding = m.getDataBinder(component, views, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper m : mMappers) {
            int id = m.getLayoutId(tag);
            if (id != 0) return id;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper m : mMappers) {
            String name = m.convertBrIdToString(id);
            if (name != null) return name;
        }
        return null;
    }
}
