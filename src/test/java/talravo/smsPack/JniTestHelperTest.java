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

	private static void detect(String _operator, int _simType, int _gameSmS) {
		JniTestHelper.COOL_GetSIM();
		assertEquals(_operator, _simType, JniTestHelper.SIM_TYPE);
		assertEquals(_operator, _gameSmS, JniTestHelper.GameSmS);
	}

	@Test
	public void simDetectionFollowsTheOperator() {
		ShadowTelephonyManager phone = shadowOf((TelephonyManager) m_Activity.getSystemService(Context.TELEPHONY_SERVICE));
		String[] operators = { "46001", "46000", "", "46003", null };
		int[] simTypes = { JniTestHelper.CUCC, JniTestHelper.CMCC, JniTestHelper.CUCC, JniTestHelper.CMCC, JniTestHelper.CMCC };
		int[] gameSmS = { JniTestHelper.China_Unicom, JniTestHelper.China_Mobile_Market, JniTestHelper.China_Unicom,
			JniTestHelper.China_Mobile_Market, JniTestHelper.China_Mobile_Market };
		for (int i = 0; i < operators.length; i++) {
			phone.setSimOperator(operators[i]);
			detect(operators[i], simTypes[i], gameSmS[i]);
		}
	}

	@Test
	public void telecomPurchaseFailsOnlyForItemFour() {
		JniTestHelper.GameSmS = JniTestHelper.China_Dianxin_Tianyi;
		JniTestHelper.SIM_ID = 4;
		JniTestHelper.selfSms();
		JniTestHelper.SIM_ID = 3;
		JniTestHelper.selfSms();
		JniTestHelper.GameSmS = JniTestHelper.China_Mobile_Market;
		JniTestHelper.SIM_ID = 4;
		JniTestHelper.selfSms();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("您非移动用户", ShadowToast.getTextOfLatestToast());
	}
}
