package ads;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the ad network's interstitial and video ads, which are not rebuilt here: a plain
 * dialog that says what it stands for, with a Close button.
 */
public class FullScreenAd {
	private final Activity m_Activity;
	private final String m_What;

	public FullScreenAd(Activity _acty, String _what) {
		m_Activity = _acty;
		m_What = _what;
	}

	public void show() {
		new AlertDialog.Builder(m_Activity).setMessage(m_What).setPositiveButton("Close", null).show();
	}
}
