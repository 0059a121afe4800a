/*
 * Maps layout resources to their data binding classes. A layout resource id is first turned into a
 * small local index through layoutIds; getDataBinder then checks the root view's tag string and
 * builds the binding for that index. getLayoutId goes the other way, from tag string to layout id,
 * through InnerLayoutIdLookup. brNames turns binding variable ids into names, and
 * collectDependencies lists the library mappers used alongside this one.
 */
package stark.app.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BackFragmentBinding;
import app.ui.binding.ChiZiFragmentBindingImpl;
import app.ui.binding.CompassBindingImpl;
import app.ui.binding.DeviceItemBindingImpl;
import app.ui.binding.LiangJiaoQiFragmentBindingImpl;
import app.ui.binding.MainFragmentBindingImpl;
import app.ui.binding.MainTabBindingImpl;
import app.ui.binding.MineFragmentBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.SpeedTestBinding;
import app.ui.binding.TimerFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * a layout this mapper does not know.
     */
    private static final int LAYOUT_CHIZIFRAGMENT = 1;
    private static final int LAYOUT_DEVICEADAPTER = 2;
    private static final int LAYOUT_DEVICEFRAGMENT = 3;
    private static final int LAYOUT_HAIBAZHENFRAGMENT = 4;
    private static final int LAYOUT_JISHIQIFRAGMENT = 5;
    private static final int LAYOUT_LIANGJIAOQIFRAGMENT = 6;
    private static final int LAYOUT_MAINFRAGMENT = 7;
    private static final int LAYOUT_MINEFRAGMENT = 8;
    private static final int LAYOUT_SCREENFRAGMENT = 9;
    private static final int LAYOUT_WANGSUFRAGMENT = 10;
    private static final int LAYOUT_ZAOYINFRAGMENT = 11;

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        result.add(new stark.common.core.DataBinderMapperImpl());
        return result;
    }

    /**
     * Keyed by layout resource id and valued by the local index constants above, one entry per
     * layout for eleven in all.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        layoutIds.put(hongyu.hw.assist.R.layout.chizi_fragment, LAYOUT_CHIZIFRAGMENT);
        layoutIds.put(hongyu.hw.assist.R.layout.device_adapter, LAYOUT_DEVICEADAPTER);
        layoutIds.put(hongyu.hw.assist.R.layout.device_fragment, LAYOUT_DEVICEFRAGMENT);
        layoutIds.put(hongyu.hw.assist.R.layout.haibazhen_fragment, LAYOUT_HAIBAZHENFRAGMENT);
        layoutIds.put(hongyu.hw.assist.R.layout.jishiqi_fragment, LAYOUT_JISHIQIFRAGMENT);
        layoutIds.put(hongyu.hw.assist.R.layout.liangjiaoqi_fragment, LAYOUT_LIANGJIAOQIFRAGMENT);
        layoutIds.put(hongyu.hw.assist.R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
        layoutIds.put(hongyu.hw.assist.R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
        layoutIds.put(hongyu.hw.assist.R.layout.screen_fragment, LAYOUT_SCREENFRAGMENT);
        layoutIds.put(hongyu.hw.assist.R.layout.wangsu_fragment, LAYOUT_WANGSUFRAGMENT);
        layoutIds.put(hongyu.hw.assist.R.layout.zaoyin_fragment, LAYOUT_ZAOYINFRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: an id that is not in the table yields 0, skips the switch and falls through to
        // return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag names the layout variant, so for a known layout a null tag is an error
            // rather than a miss.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Several binding classes are not named after their layouts, for example
            // device_fragment to MainTabBindingImpl and wangsu_fragment to SpeedTestBinding, so
            // this switch alone ties each layout to its class.
            switch (localizedLayoutId) {
                // Each case accepts only the _0 tag for its layout; any other tag throws
                // IllegalArgumentException with the layout name and the tag received.
                case LAYOUT_CHIZIFRAGMENT: {
                    if ("layout/chizi_fragment_0".equals(tag)) {
                        return new ChiZiFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chizi_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_DEVICEADAPTER: {
                    if ("layout/device_adapter_0".equals(tag)) {
                        return new DeviceItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_adapter is invalid. Received: " + tag);
                }
                // This layout is bound by MainTabBindingImpl.
                case LAYOUT_DEVICEFRAGMENT: {
                    if ("layout/device_fragment_0".equals(tag)) {
                        return new MainTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_fragment is invalid. Received: " + tag);
                }
                // This layout is bound by CompassBindingImpl.
                case LAYOUT_HAIBAZHENFRAGMENT: {
                    if ("layout/haibazhen_fragment_0".equals(tag)) {
                        return new CompassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for haibazhen_fragment is invalid. Received: " + tag);
                }
                // This layout is bound by TimerFragmentBindingImpl.
                case LAYOUT_JISHIQIFRAGMENT: {
                    if ("layout/jishiqi_fragment_0".equals(tag)) {
                        return new TimerFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for jishiqi_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_LIANGJIAOQIFRAGMENT: {
                    if ("layout/liangjiaoqi_fragment_0".equals(tag)) {
                        return new LiangJiaoQiFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for liangjiaoqi_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_MAINFRAGMENT: {
                    if ("layout/main_fragment_0".equals(tag)) {
                        return new MainFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
                }
                // This layout is bound by MineFragmentBinding, which has no Impl suffix.
                case LAYOUT_MINEFRAGMENT: {
                    if ("layout/mine_fragment_0".equals(tag)) {
                        return new MineFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
                }
                // This layout is bound by BackFragmentBinding.
                case LAYOUT_SCREENFRAGMENT: {
                    if ("layout/screen_fragment_0".equals(tag)) {
                        return new BackFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_fragment is invalid. Received: " + tag);
                }
                // This layout is bound by SpeedTestBinding.
                case LAYOUT_WANGSUFRAGMENT: {
                    if ("layout/wangsu_fragment_0".equals(tag)) {
                        return new SpeedTestBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wangsu_fragment is invalid. Received: " + tag);
                }
                // This layout is bound by ProgressBinding.
                case LAYOUT_ZAOYINFRAGMENT: {
                    if ("layout/zaoyin_fragment_0".equals(tag)) {
                        return new ProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for zaoyin_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts outside this mapper's table.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout only the first view's tag is checked; past that check every path here
        // returns null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    /**
     * Names of the binding variables, by id.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(5);

    static {
        // Index 0 holds _all, and ids 1 to 4 map to the variable names used by the bindings.
        brNames.put(0, "_all");
        brNames.put(1, "progressViewModel");
        brNames.put(2, "item");
        brNames.put(3, "fragment");
        brNames.put(4, "viewModel");
    }

    @Override
    public String convertBrIdToString(int localId) {
        // An id outside 0 to 4 gives null, since SparseArray.get returns null for a missing key.
        return brNames.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/main_fragment_0" yields R.layout.main_fragment, while
        // "layout/main_fragment_1" is absent and yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check keeps a missing entry from being unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * As a nested class it is initialized only on first use, so the tag table is built when
     * getLayoutId first looks up a tag, not when the mapper loads.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Holds the same eleven layouts as layoutIds, keyed by tag string; add or remove a layout
         * in both tables and in the switch together.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            sKeys.put("layout/chizi_fragment_0", hongyu.hw.assist.R.layout.chizi_fragment);
            sKeys.put("layout/device_adapter_0", hongyu.hw.assist.R.layout.device_adapter);
            sKeys.put("layout/device_fragment_0", hongyu.hw.assist.R.layout.device_fragment);
            sKeys.put("layout/haibazhen_fragment_0", hongyu.hw.assist.R.layout.haibazhen_fragment);
            sKeys.put("layout/jishiqi_fragment_0", hongyu.hw.assist.R.layout.jishiqi_fragment);
            sKeys.put("layout/liangjiaoqi_fragment_0", hongyu.hw.assist.R.layout.liangjiaoqi_fragment);
            sKeys.put("layout/main_fragment_0", hongyu.hw.assist.R.layout.main_fragment);
            sKeys.put("layout/mine_fragment_0", hongyu.hw.assist.R.layout.mine_fragment);
            sKeys.put("layout/screen_fragment_0", hongyu.hw.assist.R.layout.screen_fragment);
            sKeys.put("layout/wangsu_fragment_0", hongyu.hw.assist.R.layout.wangsu_fragment);
            sKeys.put("layout/zaoyin_fragment_0", hongyu.hw.assist.R.layout.zaoyin_fragment);
        }
    }


}
