package com.garmin.android.apps.phonelink.access.inappbilling;

/**
 * Constants of Play's in-app billing: API version, item type, response codes, purchase states and
 * the keys of the bundles the billing service returns.
 */
public class Consts {

    /** Billing API version every request asks for. */
    public static final int BILLING_MINIMUM_VERSION = 3;

    /** Item type of one-time (managed) products. */
    public static final String IN_APP_ONE_TIME_PURCHASE_TYPE = "inapp";

    /** Request id of requests whose answer is handled at once and never looked up later. */
    public static final long BILLING_RESPONSE_INVALID_REQUEST_ID = -1;

    /** Bundle keys of the billing service's answers. */
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String INAPP_DATA_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    public static final String INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";

    /**
     * Play's response codes. The ordinal of each constant is Play's numeric code, so the order
     * must not change.
     */
    public enum ResponseCode {
        RESULT_OK,
        RESULT_USER_CANCELED,
        RESULT_SERVICE_UNAVAILABLE,
        RESULT_BILLING_UNAVAILABLE,
        RESULT_ITEM_UNAVAILABLE,
        RESULT_DEVELOPER_ERROR,
        RESULT_ERROR,
        RESULT_ITEM_ALREADY_OWNED,
        RESULT_ITEM_NOT_OWNED;

        /** Maps Play's numeric code to its constant; an unknown code is RESULT_ERROR. */
        public static ResponseCode valueOf(int index) {
            ResponseCode[] values = ResponseCode.values();
            if (index < 0 || index >= values.length) {
                return RESULT_ERROR;
            }
            return values[index];
        }
    }

    /**
     * Purchase states as Play numbers them (0 purchased, 1 canceled, 2 refunded).
     */
    public enum PurchaseState {
        PURCHASED,
        CANCELED,
        REFUNDED
    }
}
