/*
 * Lets androidx data binding create the binding classes of the two title layouts from an inflated
 * view, and translate between layout ids, tags and binding variable names. getDataBinder turns the
 * resource id into an internal number, checks the root view's tag and builds the matching Impl.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns BR
 * numbers into names. Layouts it does not know yield null, and collectDependencies hands the
 * binding runtime another mapper to consult.
 */
package me.goldze.mvvmhabit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.databinding.BaseMainTitleUiBindingImpl;
import me.goldze.mvvmhabit.databinding.BaseTitleUiBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASEMAINTITLEUI = 1;

  private static final int LAYOUT_BASETITLEUI = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the internal numbers start at 1
   * and 0 means a layout this mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.goldze.mvvmhabit.R.layout.base_main_title_ui, LAYOUT_BASEMAINTITLEUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.goldze.mvvmhabit.R.layout.base_title_ui, LAYOUT_BASETITLEUI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root cannot be matched to a layout variant, so it fails at once instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEMAINTITLEUI: {
          // Only the exact tag builds the binding; e.g. a base_main_title_ui root tagged
          // "layout/base_title_ui_0" throws IllegalArgumentException with the received tag.
          if ("layout/base_main_title_ui_0".equals(tag)) {
            return new BaseMainTitleUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_main_title_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETITLEUI: {
          if ("layout/base_title_ui_0".equals(tag)) {
            return new BaseTitleUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_title_ui is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases here, a known layout passes the tag check and still ends at the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0; e.g. "layout/base_title_ui_0" gives
    // R.layout.base_title_ui.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids give null; e.g. 2 gives "viewModel", matching BR.viewModel.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returned so the binding runtime also consults the base adapters mapper for layouts and ids
    // not listed here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/base_main_title_ui_0", me.goldze.mvvmhabit.R.layout.base_main_title_ui);
      sKeys.put("layout/base_title_ui_0", me.goldze.mvvmhabit.R.layout.base_title_ui);
    }
  }
}
