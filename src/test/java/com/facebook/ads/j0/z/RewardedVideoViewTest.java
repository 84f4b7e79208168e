package com.facebook.ads.j0.z;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.ads.j0.b.e.q_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoViewTest {

  private static v newView(String rewardServerUrl) {
    q_2 adData = new q_2();
    adData.i = new q_2.Playable();
    adData.j_2 = new q_2.Reward();
    adData.j_2.d = rewardServerUrl;
    return new v(RuntimeEnvironment.getApplication(), null, null, adData);
  }

  @Test
  public void onDestroyWithoutPlayerView_clearsState() {
    v view = newView("https://reward.example");
    view.onDestroy();
    assertNull(view.f_2);
  }

  @Test
  public void completion_skipsRewardRequestWithoutUrlOrContext() {
    List<Runnable> started = new ArrayList<>();
    v emptyUrl = newView("");
    v noContext = newView("https://reward.example");
    noContext.f_2 = null;
    for (v view : new v[] {emptyUrl, noContext}) {
      view.i = started::add;
      view.l_2 = new j$i(RuntimeEnvironment.getApplication(), null, null, null, null, true, false);
      view.b();
    }
    assertEquals(0, started.size());
  }
}
