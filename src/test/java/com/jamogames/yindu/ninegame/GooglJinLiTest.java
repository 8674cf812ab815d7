/*
 * Robolectric tests that fully launch GooglJinLi before each test, then drive it through
 * JniTestHelper.setSMS codes and QuitGame. They check the loading dialog, toasts, the banner, the
 * ad dialogs, the store link and the exit path. Most effects are posted to the main looper, so the
 * helpers idle it before and after touching a dialog.
 */
package com.jamogames.yindu.ninegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import talravo.smsPack.JniTestHelper;

@RunWith(RobolectricTestRunner.class)
public class GooglJinLiTest {
	private GooglJinLi m_Activity;

	@Before
	public void launch() {
		m_Activity = Robolectric.buildActivity(GooglJinLi.class).setup().get();
	}

	/**
	 * Idling first runs any posted dialog creation, so the latest AlertDialog is the one the last
	 * call asked for.
	 */
	private static AlertDialog shown() {
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Idles after the click so work the button posts runs before the caller asserts.
	 */
	private static void click(AlertDialog _dialog, int _button) {
		_dialog.getButton(_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchShowsBannerAndLoadingDialog() {
		// The launch intent for the package resolving to GooglJinLi shows that this activity is
		// the launcher.
		Intent start = m_Activity.getPackageManager().getLaunchIntentForPackage("com.jamogames.yindu.ninegame");
		assertEquals(GooglJinLi.class.getName(), start.getComponent().getClassName());
		assertTrue(GooglJinLi.dialog.isShowing());
		assertTrue(GooglJinLi.m_Banner.isShown());
	}

	@Test
	public void freeItemAndNothingShowNothing() {
		// Codes 200 and 900 must produce neither a toast nor a new dialog, so the latest dialog is
		// still the loading one.
		JniTestHelper.setSMS(200);
		JniTestHelper.setSMS(900);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, ShadowToast.shownToastCount());
		assertSame(GooglJinLi.dialog, ShadowDialog.getLatestDialog());
	}

	@Test
	public void loadingDoneDismissesDialog() throws InterruptedException {
		// Code 600 dismisses the dialog at once; no looper idle is needed before checking.
		JniTestHelper.setSMS(600);
		assertFalse(GooglJinLi.dialog.isShowing());
		// GetBuy(910) reaches the game from the timer's thread two seconds later.
		Thread.sleep(2500);
	}

	@Test
	public void rateConfirmOpensStorePageAndCancelCloses() {
		JniTestHelper.setSMS(700);
		click(shown(), DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(m_Activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store page is identified by the package name in the "id" query parameter.
		assertEquals("com.jamogames.yindu.ninegame", store.getData().getQueryParameter("id"));

		JniTestHelper.setSMS(700);
		AlertDialog rate = shown();
		click(rate, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(rate.isShowing());
		assertNull(shadowOf(m_Activity).getNextStartedActivity());
	}

	@Test
	public void bannerHidesAndShows() {
		JniTestHelper.setSMS(750);
		// Code 750 hides and 800 shows the banner synchronously.
		assertFalse(GooglJinLi.m_Banner.isShown());
		JniTestHelper.setSMS(800);
		assertTrue(GooglJinLi.m_Banner.isShown());
	}

	@Test
	public void interstitialAndVideoAdsShow() {
		JniTestHelper.setSMS(850);
		AlertDialog ad = shown();
		assertEquals("Interstitial ad", shadowOf(ad).getMessage());
		// The Close button has no listener, so clicking it only dismisses the ad dialog.
		click(ad, DialogInterface.BUTTON_POSITIVE);
		assertFalse(ad.isShowing());

		JniTestHelper.setSMS(860);
		assertEquals("Video ad", shadowOf(shown()).getMessage());
	}

	@Test
	public void quitAsksThenEndsTheGame() {
		JniTestHelper.QuitGame(0);
		AlertDialog quit = shown();
		click(quit, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(quit.isShowing());
		assertFalse(m_Activity.isFinishing());

		JniTestHelper.QuitGame(0);
		// Confirming quit hides the banner, finishes the activity and kills the app's own process,
		// which ShadowProcess records.
		click(shown(), DialogInterface.BUTTON_POSITIVE);
		assertFalse(GooglJinLi.m_Banner.isShown());
		assertTrue(m_Activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void quitOnChinaMobileAsksNothing() {
		// With China_Mobile selected, QuitGame shows no dialog, so the latest dialog is still the
		// loading one.
		JniTestHelper.GameSmS = JniTestHelper.China_Mobile;
		JniTestHelper.QuitGame(0);
		assertSame(GooglJinLi.dialog, shown());
	}
}
