package talravo.smsPack;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Buys the item of row SIM_ID through Google Play billing. A paid purchase gives the item to the
 * game; any other answer is handled as a failure by JniTestHelper.mHandler.
 */
public class GoogleBilingSMS implements PurchasesUpdatedListener {
	BillingClient m_Client;

	public GoogleBilingSMS(Activity _acty) {
		m_Client = new BillingClient(_acty, this);
	}

	public void GoogleSMS() {
		m_Client.launchBillingFlow(JniTestHelper.simStrData[JniTestHelper.SIM_ID][6]);
	}

	@Override
	public void onPurchasesUpdated(boolean _paid) {
		if (_paid)
			JniTestHelper.GetBuy(JniTestHelper.SIM_ID);
		else
			JniTestHelper.mHandler.sendEmptyMessage(2);
	}
}
