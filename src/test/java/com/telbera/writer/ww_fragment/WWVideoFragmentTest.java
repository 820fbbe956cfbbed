/*
 * Robolectric test of WWVideoFragment paging against the server that TestSupport.startServer runs.
 * It compares the adapter's data with slices of server.videos as sets of title-and-URL strings. It
 * triggers load-more by scrolling the grid to its last row, and it stops and restarts the server
 * to check the failure row and its retry.
 */
package com.telbera.writer.ww_fragment;

import static org.junit.Assert.assertEquals;

import com.telbera.writer.TestSupport;
import com.telbera.writer.ww_activity.WWFeedbackActivity;
import com.telbera.writer.ww_model.video.VideoListResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class WWVideoFragmentTest {
    /**
     * Replaced when the test restarts the server, so tearDown stops whichever instance is current.
     */
    ServerStandIn server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Title and URL of each served video in the range. */
    private Set<String> serverVideos(int from, int to) {
        // A set ignores order and duplicates, so a page matches even if the fragment shows its
        // videos in another order.
        Set<String> videos = new HashSet<>();
        // subList's end index is exclusive, so (4, 8) covers the fifth to eighth served videos.
        for (Map<String, Object> video : server.videos.subList(from, to)) {
            videos.add(video.get("title") + " " + video.get("videoUrl"));
        }
        return videos;
    }

    private Set<String> shownVideos(List<VideoListResponse> items) {
        Set<String> videos = new HashSet<>();
        for (VideoListResponse item : items) {
            videos.add(item.getVideoVo().getTitle() + " " + item.getVideoVo().getVideoUrl());
        }
        return videos;
    }

    /** The tab shows the first page of videos; scrolling to its end loads the next page. */
    @Test
    public void showsPageAndLoadsNext() {
        // Sign-in comes before the fragment is attached, since its first page request goes out
        // once it is on screen and the wait below expects videos.
        TestSupport.signIn("13800000001");
        WWFeedbackActivity host = Robolectric.buildActivity(WWFeedbackActivity.class).setup().get();
        WWVideoFragment fragment = new WWVideoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The first page is expected to hold four videos. The wait polls because the request
        // answers asynchronously.
        TestSupport.waitFor(() -> fragment.videoAdapter.getData().size() == 4);
        assertEquals(serverVideos(0, 4), shownVideos(fragment.videoAdapter.getData()));
        String first = fragment.videoAdapter.getData().get(0).getVideoVo().getTitle();
        // Data in the adapter does not mean rows are bound, so the test also waits for the first
        // title to appear among the view's texts.
        TestSupport.waitFor(() -> TestSupport.texts(fragment.getView()).contains(first));

        // Scrolling to the last position binds BaseQuickAdapter's load-more row. Its autoLoadMore
        // posts onLoadMoreRequested, which should fetch page 2.
        fragment.videoBinding.videoRecyclerView.scrollToPosition(fragment.videoAdapter.getItemCount() - 1);
        TestSupport.waitFor(() -> fragment.videoAdapter.getData().size() == 8);
        assertEquals(serverVideos(4, 8), shownVideos(fragment.videoAdapter.getData().subList(4, 8)));
        // Page is expected to be 2 after the second page arrives.
        assertEquals(2, fragment.page);

        // With the server down the next page fails; the row offers a retry that asks for it again.
        server.stop();
        androidx.recyclerview.widget.RecyclerView grid = fragment.videoBinding.videoRecyclerView;
        grid.scrollToPosition(fragment.videoAdapter.getItemCount() - 1);
        TestSupport.waitFor(() -> TestSupport.texts(grid).contains("加载失败，请点我重试"));
        // The failed request leaves page at 2, so the retry asks for page 3 again, not page 4.
        assertEquals(2, fragment.page);
        server = TestSupport.startServer();
        // Eight videos fill positions 0 to 7, so position 8 is the load-more row. Its click clears
        // the failed flag and rebinds it, which asks for the page again.
        grid.getLayoutManager().findViewByPosition(8).performClick();
        // Page 3 holds the last two videos; the empty page 4 ends loading more.
        TestSupport.waitFor(() -> fragment.videoAdapter.getData().size() == 10);
        assertEquals(serverVideos(8, 10), shownVideos(fragment.videoAdapter.getData().subList(8, 10)));
        // Ten videos fill positions 0 to 9, so position 10 is the load-more row. Binding it
        // requests page 4, which comes back empty.
        grid.scrollToPosition(10);
        // An item count of 10, equal to the data size, means the load-more row is gone. This is
        // what loadMoreEnd does in BaseQuickAdapter.
        TestSupport.waitFor(() -> fragment.page == 4 && fragment.videoAdapter.getItemCount() == 10);
    }
}
