/*
 * Runs as the game's Android activity, which loads the native "game" library once, when the class
 * is first loaded, and then builds a screen from a single FrameLayout. The banner, both
 * full-screen ads and the loading dialog go into static fields. That lets the static methods hide
 * or show the banner and show the ads without an activity instance. onCreate must have run before
 * any static method is called, or the fields they use are still null.
 */
package com.jamogames.yindu.ninegame;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import ads.BannerAd;
import ads.FullScreenAd;

import talravo.smsPack.JniTestHelper;

/**
 * The launcher: joins the native game to JniTestHelper, shows the banner ad at the bottom and a
 * loading dialog that the game dismisses through setSMS(600).
 */
public class GooglJinLi extends Activity {
	public static Dialog dialog;
	static BannerAd m_Banner;
	static FullScreenAd m_ChaPing;
	static FullScreenAd m_ShiPin;

	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JniTestHelper.init(this, this);

		FrameLayout layout = new FrameLayout(this);
		m_Banner = new BannerAd(this);
		// WRAP_CONTENT with Gravity.BOTTOM keeps the banner at its own height, pinned to the
		// bottom edge of an otherwise empty layout.
		layout.addView(m_Banner, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		setContentView(layout);

		m_ChaPing = new FullScreenAd(this, "Interstitial ad");
		m_ShiPin = new FullScreenAd(this, "Video ad");
		dialog = ProgressDialog.show(this, null, "Loading...");
	}

	/**
	 * GONE also frees the banner's layout space, unlike INVISIBLE.
	 */
	public static void stopView() {
		m_Banner.setVisibility(View.GONE);
	}

	public static void ShowView() {
		m_Banner.setVisibility(View.VISIBLE);
	}

	public static void ShowChaPing() {
		m_ChaPing.show();
	}

	public static void ShowShiPin() {
		m_ShiPin.show();
	}
}
