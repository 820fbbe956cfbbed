// Stand-in for cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener (BGAAdapter):
// a tap on a whole RecyclerView item; position is the data position (headers not counted).
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnRVItemClickListener {
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
