/*
 * Exercises view v built by newView from ad data that has a playable part and a reward with a
 * given server URL. One test expects onDestroy to null the view's context even without a player
 * view; the other expects that completion with an empty reward URL, or with no context, hands no
 * task to the view's executor.
 */
package com.facebook.ads.j0.z;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.ads.j0.b.e.AdDataModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoViewTest {

  /**
   * Both tests start from this data; only the reward server URL differs between cases.
   */
  private static v newView(String rewardServerUrl) {
    AdDataModel adData = new AdDataModel();
    adData.playable = new AdDataModel.Playable();
    adData.reward = new AdDataModel.Reward();
    adData.reward.serverUrl = rewardServerUrl;
    return new v(RuntimeEnvironment.getApplication(), null, null, adData);
  }

  @Test
  public void onDestroyWithoutPlayerView_clearsState() {
    v view = newView("https://reward.example");
    // No player view has been set, so onDestroy runs with playerView unset.
    view.onDestroy();
    assertNull(view.context);
  }

  @Test
  public void completion_skipsRewardRequestWithoutUrlOrContext() {
    List<Runnable> started = new ArrayList<>();
    // An empty server URL is one case; a valid URL with context nulled is the other.
    v emptyUrl = newView("");
    v noContext = newView("https://reward.example");
    noContext.context = null;
    for (v view : new v[] {emptyUrl, noContext}) {
      // The executor is replaced by started::add, so any Runnable passed to it is recorded instead
      // of run.
      view.executor = started::add;
      // Each view gets a player view before onVideoComplete is called.
      view.playerView = new RewardedVideoPlayerView(RuntimeEnvironment.getApplication(), null, null, null, null, true, false);
      view.onVideoComplete();
    }
    // Neither view handed anything to its executor.
    assertEquals(0, started.size());
  }
}
