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

    /** Title and URL of each served video in the range. */
    private Set<String> serverVideos(int from, int to) {
        Set<String> videos = new HashSet<>();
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
        TestSupport.signIn("13800000001");
        WWFeedbackActivity host = Robolectric.buildActivity(WWFeedbackActivity.class).setup().get();
        WWVideoFragment fragment = new WWVideoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TestSupport.waitFor(() -> fragment.videoAdapter.getData().size() == 4);
        assertEquals(serverVideos(0, 4), shownVideos(fragment.videoAdapter.getData()));
        String first = fragment.videoAdapter.getData().get(0).getVideoVo().getTitle();
        TestSupport.waitFor(() -> TestSupport.texts(fragment.getView()).contains(first));

        fragment.videoBinding.videoRecyclerView.scrollToPosition(fragment.videoAdapter.getItemCount() - 1);
        TestSupport.waitFor(() -> fragment.videoAdapter.getData().size() == 8);
        assertEquals(serverVideos(4, 8), shownVideos(fragment.videoAdapter.getData().subList(4, 8)));
        assertEquals(2, fragment.page);
    }
}
