// Stand-in for com.android.billingclient:billing 2.x (Play Billing, not served; no Play store here).
// BillingClientImpl answers UNPAID: the connection succeeds, no purchase is owned, no product has
// details, and a purchase flow ends with ITEM_UNAVAILABLE (reported to the purchases listener as
// well, as Play Billing does for a flow that fails to launch). Nothing is ever paid.
//
// Test-only hook: a test in this package may set TestHook.paid (and add product JSON to
// TestHook.skuDetailsJson); then a purchase flow completes as paid. Main code never sets it.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * All clients share TestHook's static lists, so purchases persist across clients and connections;
 * unlike Play Billing, only queryPurchases checks the connection, and the other calls run even
 * when not connected.
 */
class BillingClientImpl extends BillingClient {

    /** For tests only; main code never touches it. */
    static final class TestHook {
        /** When true, purchase flows complete as paid. */
        static volatile boolean paid;
        /** Product details (SkuDetails JSON) offered for sale, by product id. */
        static final Map<String, String> skuDetailsJson = new ConcurrentHashMap<String, String>();
        /** Purchases made and not consumed. */
        static final List<Purchase> owned = new CopyOnWriteArrayList<Purchase>();

        private TestHook() {
        }
    }

    private final PurchasesUpdatedListener mListener;
    private final Handler mUiThreadHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mReady;

    BillingClientImpl(PurchasesUpdatedListener listener) {
        mListener = listener;
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    @Override
    public boolean isReady() {
        return mReady;
    }

    @Override
    public void startConnection(final BillingClientStateListener listener) {
        // Ready at once without any Play Store service, so setup never fails, and unlike Play
        // Billing, onBillingServiceDisconnected is never called.
        mReady = true;
        mUiThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            }
        });
    }

    @Override
    public void endConnection() {
        mReady = false;
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!mReady) {
            return new Purchase.PurchasesResult(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), null);
        }
        List<Purchase> purchases = new ArrayList<Purchase>();
        if (TestHook.paid) {
            purchases.addAll(TestHook.owned);
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), purchases);
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final List<SkuDetails> details = new ArrayList<SkuDetails>();
        if (TestHook.paid && params.getSkusList() != null) {
            for (String sku : params.getSkusList()) {
                String json = TestHook.skuDetailsJson.get(sku);
                if (json != null) {
                    try {
                        details.add(new SkuDetails(json));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        mUiThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details);
            }
        });
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final BillingResult launched;
        final List<Purchase> purchases;
        if (TestHook.paid) {
            purchases = new ArrayList<Purchase>();
            purchases.add(paidPurchase(params));
            TestHook.owned.addAll(purchases);
            launched = result(BillingResponseCode.OK, "");
        } else {
            purchases = null;
            launched = result(BillingResponseCode.ITEM_UNAVAILABLE,
                    "No products are sold here: Play Billing is not available.");
        }
        mUiThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onPurchasesUpdated(launched, purchases);
            }
        });
        return launched;
    }

    /**
     * Unlike Play Billing, which returns a signature over the purchase JSON, these purchases carry
     * an empty signature.
     */
    private static Purchase paidPurchase(BillingFlowParams params) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "TEST." + UUID.randomUUID());
            json.put("productId", params.getSku());
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", UUID.randomUUID().toString());
            json.put("acknowledged", false);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void consumeAsync(final ConsumeParams consumeParams, final ConsumeResponseListener listener) {
        Purchase owned = find(consumeParams.getPurchaseToken());
        final int code = owned == null ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.OK;
        if (owned != null) {
            TestHook.owned.remove(owned);
        }
        mUiThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeResponse(result(code, code == BillingResponseCode.OK ? "" : "Item not owned"),
                        consumeParams.getPurchaseToken());
            }
        });
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            final AcknowledgePurchaseResponseListener listener) {
        Purchase owned = find(params.getPurchaseToken());
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        if (owned != null) {
            try {
                JSONObject json = new JSONObject(owned.getOriginalJson());
                json.put("acknowledged", true);
                json.put("developerPayload", params.getDeveloperPayload());
                TestHook.owned.set(TestHook.owned.indexOf(owned), new Purchase(json.toString(), owned.getSignature()));
                code = BillingResponseCode.OK;
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        final int answer = code;
        mUiThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgePurchaseResponse(
                        result(answer, answer == BillingResponseCode.OK ? "" : "Item not owned"));
            }
        });
    }

    private static Purchase find(String purchaseToken) {
        if (!TestHook.paid) {
            return null;
        }
        for (Purchase purchase : TestHook.owned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }
}
