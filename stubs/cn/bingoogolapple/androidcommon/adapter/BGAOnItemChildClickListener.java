// Stand-in for cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener (BGAAdapter):
// a tap on a child view registered through BGAViewHolderHelper.setItemChildClickListener;
// position is the data position (headers not counted).
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnItemChildClickListener {
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
