/*
 * Tests JniTestHelper's carrier handling. The first test gives the shadow TelephonyManager a
 * series of operator codes and checks the SIM_TYPE and GameSmS that COOL_GetSIM picks for each.
 * The second checks which carrier and item pairs make selfSms show its refusal toast.
 */
package talravo.smsPack;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.jamogames.yindu.ninegame.GooglJinLi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JniTestHelperTest {
	private Activity m_Activity;

	@Before
	public void launch() {
		m_Activity = Robolectric.buildActivity(GooglJinLi.class).setup().get();
	}

	@Test
	public void simDetectionFollowsTheOperator() {
		ShadowTelephonyManager phone = shadowOf((TelephonyManager) m_Activity.getSystemService(Context.TELEPHONY_SERVICE));
		// The test expects "46001" and the empty string to give CUCC and China_Unicom, and "46000"
		// and "46003" to give CMCC and China_Mobile_Market.
		phone.setSimOperator("46001");
		detects(JniTestHelper.CUCC, JniTestHelper.China_Unicom);
		phone.setSimOperator("46000");
		detects(JniTestHelper.CMCC, JniTestHelper.China_Mobile_Market);
		phone.setSimOperator("");
		detects(JniTestHelper.CUCC, JniTestHelper.China_Unicom);
		phone.setSimOperator("46003");
		detects(JniTestHelper.CMCC, JniTestHelper.China_Mobile_Market);
		// No operator keeps what was detected before.
		phone.setSimOperator(null);
		detects(JniTestHelper.CMCC, JniTestHelper.China_Mobile_Market);
	}

	/**
	 * Runs detection and checks both fields, since they must change together.
	 */
	private static void detects(int _simType, int _gameSmS) {
		JniTestHelper.COOL_GetSIM();
		assertEquals(_simType, JniTestHelper.SIM_TYPE);
		assertEquals(_gameSmS, JniTestHelper.GameSmS);
	}

	@Test
	public void telecomPurchaseFailsOnlyForItemFour() {
		JniTestHelper.GameSmS = JniTestHelper.China_Dianxin_Tianyi;
		JniTestHelper.SIM_ID = 4;
		// Of the three calls, only China_Dianxin_Tianyi with item 4 should toast; item 3 on the
		// same carrier and item 4 on China_Mobile_Market must not.
		JniTestHelper.selfSms();
		JniTestHelper.SIM_ID = 3;
		JniTestHelper.selfSms();
		JniTestHelper.GameSmS = JniTestHelper.China_Mobile_Market;
		JniTestHelper.SIM_ID = 4;
		JniTestHelper.selfSms();
		// Toasts are posted, so one idle after all three calls collects them before counting.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("您非移动用户", ShadowToast.getTextOfLatestToast());
	}
}
