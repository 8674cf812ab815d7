package com.android.billingclient.api;

import android.app.Activity;

/**
 * Stand-in for Google Play billing, which is not served here: no store is reached, and every
 * purchase is answered at once as not paid.
 */
public class BillingClient {
	protected final PurchasesUpdatedListener m_Listener;

	public BillingClient(Activity _acty, PurchasesUpdatedListener _listener) {
		m_Listener = _listener;
	}

	public void launchBillingFlow(String _productId) {
		m_Listener.onPurchasesUpdated(false);
	}
}
