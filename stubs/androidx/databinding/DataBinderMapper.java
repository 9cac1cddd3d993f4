// Stand-in for androidx.databinding:databinding-runtime (not served): DataBinderMapper, which a
// module's generated DataBinderMapperImpl extends to map layout ids to binding classes.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** The layout id for a root tag such as "layout/name_0", or 0 when this mapper has none. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null when this mapper has none. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
