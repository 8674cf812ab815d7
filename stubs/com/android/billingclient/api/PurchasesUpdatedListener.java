package com.android.billingclient.api;

/**
 * Stand-in for Google Play billing, which is not served here: the listener that hears how a
 * purchase ended.
 */
public interface PurchasesUpdatedListener {
	void onPurchasesUpdated(boolean _paid);
}
