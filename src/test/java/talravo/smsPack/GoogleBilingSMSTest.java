/*
 * Tests the purchase path from setSMS into GoogleBilingSMS. With the stub billing client, every
 * purchase comes back unpaid and ends in the failure toast. Swapping in a client that records the
 * product id and reports a payment checks which product is billed and that no toast follows.
 */
package talravo.smsPack;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.jamogames.yindu.ninegame.GooglJinLi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoogleBilingSMSTest {
	private Activity m_Activity;
	private String m_Bought;

	@Before
	public void launch() {
		m_Activity = Robolectric.buildActivity(GooglJinLi.class).setup().get();
	}

	@Test
	public void unpaidPurchaseFails() {
		JniTestHelper.setSMS(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("暂时无法购买", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paidPurchaseBuysTheRowsProduct() {
		// m_Client is package-private, so this same-package test can replace it; the subclass
		// answers through m_Listener, which is JniTestHelper.m_GooglePlay.
		JniTestHelper.m_GooglePlay.m_Client = new BillingClient(m_Activity, JniTestHelper.m_GooglePlay) {
			@Override
			public void launchBillingFlow(String _productId) {
				m_Bought = _productId;
				m_Listener.onPurchasesUpdated(true);
			}
		};
		// The test expects code 0 to bill product "id_1".
		JniTestHelper.setSMS(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("id_1", m_Bought);
		assertEquals(0, ShadowToast.shownToastCount());
	}
}
