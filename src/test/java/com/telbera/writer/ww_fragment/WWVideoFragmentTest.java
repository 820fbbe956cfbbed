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
    ServerStandIn server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Set<Object> serverTitles(int from, int to) {
        Set<Object> titles = new HashSet<>();
        for (Map<String, Object> video : server.videos.subList(from, to)) {
            titles.add(video.get("title"));
        }
        return titles;
    }

    private Set<Object> shownTitles(List<VideoListResponse> items) {
        Set<Object> titles = new HashSet<>();
        for (VideoListResponse item : items) {
            titles.add(item.getVideoVo().getTitle());
        }
        return titles;
    }

    /** The tab shows the first page of videos; scrolling to its end loads the next page. */
    @Test
    public void showsPageAndLoadsNext() {
        TestSupport.signIn("13800000001");
        WWFeedbackActivity host = Robolectric.buildActivity(WWFeedbackActivity.class).setup().get();
        WWVideoFragment fragment = new WWVideoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TestSupport.waitFor(() -> fragment.videoAdapter.getData().size() == 4);
        assertEquals(serverTitles(0, 4), shownTitles(fragment.videoAdapter.getData()));
        String first = fragment.videoAdapter.getData().get(0).getVideoVo().getTitle();
        TestSupport.waitFor(() -> TestSupport.texts(fragment.getView()).contains(first));

        fragment.videoBinding.videoRecyclerView.scrollToPosition(fragment.videoAdapter.getItemCount() - 1);
        TestSupport.waitFor(() -> fragment.videoAdapter.getData().size() == 8);
        assertEquals(serverTitles(4, 8), shownTitles(fragment.videoAdapter.getData().subList(4, 8)));
        assertEquals(2, fragment.page);
    }
}
