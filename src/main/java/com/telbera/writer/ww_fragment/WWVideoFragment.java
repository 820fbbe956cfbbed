/*
 * Shows a two-column grid of videos fetched page by page through VideoPresenter, which calls back
 * into getListSuccess or getListError. onCreateView inflates the data-binding layout and runs
 * init, which builds the adapter before it creates the presenter and requests page 1, so the
 * adapter exists before any callback arrives. Reaching the end of the list triggers load-more,
 * which advances the page number. Each returned page is shuffled and appended. Tapping an item
 * starts BB_PlayVideoActivity with that video's title, video URL and image URL as extras.
 */
package com.telbera.writer.ww_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import art.jqxm.yrkr.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbera.writer.databinding.BbFragmentVideoBinding;
import com.telbera.writer.ww_adapter.BB_VideoAdapter;
import com.telbera.writer.ww_model.video.VideoListResponse;
import com.telbera.writer.ww_mvp.video.VideoPresenter;
import com.telbera.writer.ww_mvp.video.VideoViews;
import com.telbera.writer.ww_utils.BB_RecyclerViewItemDecoration;

import com.frame.base.util.Logger;
import com.frame.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WWVideoFragment extends Fragment implements VideoViews {

    public BbFragmentVideoBinding videoBinding;
    public VideoPresenter presenter;
    public List<VideoListResponse> videoList = new ArrayList<>();
    public BB_VideoAdapter videoAdapter;
    /**
     * Page last asked for; advanced before each load-more request, stepped back when it fails.
     */
    public int page = 1;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        videoBinding = DataBindingUtil.inflate(inflater, R.layout.bb_fragment_video, container, false);

        init();

        return videoBinding.getRoot();
    }

    private void init() {
        initVideoRCV();

        presenter = new VideoPresenter(this);
        getVideoList(1);
    }


    /**
     * Status 2 means load more: the page number is incremented before the request. Any other
     * status requests the current page. For example, with page at 1, status 2 sets page to 2 and
     * asks for page 2, while init's status 1 asks for page 1.
     */
    private void getVideoList(int status) {
        presenter.getVideoList(status == 2 ? ++page : page);
    }


    private void initVideoRCV() {
        if (videoList==null)return;
        videoAdapter = new BB_VideoAdapter(R.layout.bb_recyclerview_video_item, videoList);

        // The listener is tied to this recycler view, and the adapter calls it when the last rows
        // are reached.
        videoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getVideoList(2);
            }
        }, videoBinding.videoRecyclerView);

        // Vertical grid with two columns.
        videoBinding.videoRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        videoBinding.videoRecyclerView.setAdapter(videoAdapter);
        videoBinding.videoRecyclerView.addItemDecoration(new BB_RecyclerViewItemDecoration(10, 10));

        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data. Each extra is read from the item's VideoVo.
                Intent intent = new Intent(getContext(), BB_PlayVideoActivity.class);
                intent.putExtra("videoTitle", videoAdapter.getData().get(position).getVideoVo().getTitle());
                intent.putExtra("videoUrl", videoAdapter.getData().get(position).getVideoVo().getVideoUrl());
                intent.putExtra("imgUrl", videoAdapter.getData().get(position).getVideoVo().getImageUrl());
                startActivity(intent);
            }
        });
    }

    /**
     * Messages from the presenter are ignored.
     */
    @Override
    public void onMessageShow(String message) {

    }

    @Override
    public void getListError(String message) {
        ToastUtil.show(getContext(), message);
        // The failed page is asked for again when the load-more row is tapped.
        page--;
        // For example, if a request for page 3 fails, page goes back to 2, so the retry's ++page
        // asks for page 3 again. If the first page fails, page drops to 0 and the retry asks for
        // page 1.
        videoAdapter.loadMoreFail();
    }

    @Override
    public void getListSuccess(List<VideoListResponse> list) {
        // Shuffles the received list in place, so order is mixed only within one page and earlier
        // pages keep their positions.
        Collections.shuffle(list);//打乱顺序

        Logger.log("null:"+videoAdapter+"     list:"+list);
        // Appends to the end of the adapter's data instead of replacing it.
        videoAdapter.addData(list);
        // Marks the load-more cycle as finished so the adapter can fire the next request; an empty
        // page is past the last one, so loading more ends.
        if (list.isEmpty()) {
            videoAdapter.loadMoreEnd();
        } else {
            videoAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }
}
