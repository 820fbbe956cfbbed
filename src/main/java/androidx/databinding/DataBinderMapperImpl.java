package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import art.jqxm.yrkr.R;

import com.telbera.writer.databinding.ActivityBBPlayVideoBinding;
import com.telbera.writer.databinding.BbFragmentVideoBinding;

/**
 * The mapper DataBindingUtil loads by this name: it makes the binding class for each data-binding
 * layout of the app. The layouts are plain layouts (no layout tags), so a binding is chosen by
 * the layout id alone.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYBBPLAYVIDEO = 1;

  public static final int LAYOUT_BBFRAGMENTVIDEO = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_b_b__play_video, LAYOUT_ACTIVITYBBPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bb_fragment_video, LAYOUT_BBFRAGMENTVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYBBPLAYVIDEO: {
          return new ActivityBBPlayVideoBinding(component, view);
        }
        case LAYOUT_BBFRAGMENTVIDEO: {
          return new BbFragmentVideoBinding(component, view);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both layouts have a single root view, so only the one-view form applies.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No view carries a "layout/..." tag, so no tag names a layout.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
