/*
 * Turns a mobile app authorization reply into stored service subscriptions and returns 0 on
 * success or 2 on failure. On an OK status it saves the transaction key, then for each listed
 * service sets the category's provider and builds a ServiceSubscription from the category, flags,
 * endpoint, dates, cost, term, type, store icon and access type. The stored subscriptions are then
 * replaced wholesale: the table is cleared and synced with the new list. A non-OK status returns 2
 * without touching the key or the table.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;
import android.util.Log;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.ServiceSubscriptionTable;
import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.model.ServiceSubscription;
import com.garmin.android.apps.phonelink.model.ServiceSubscriptionType;
import com.garmin.android.apps.phonelink.model.SubscriptionStatus;
import com.garmin.android.apps.phonelink.model.SubscriptionTerm;
import com.garmin.android.obn.client.garminonline.subscription.SubscriptionManager;
import com.garmin.proto.generated.Auth;
import com.garmin.proto.generated.DataTypesProto;

import java.util.ArrayList;
import java.util.List;

public class MobileAppAuthHandler {
    private static final String TAG = MobileAppAuthHandler.class.getSimpleName();
       
    private final Context mContext;
    
    public MobileAppAuthHandler(Context context) {
        mContext = context;
    }
    
    public int handleAuthResponse(Auth.MobileAppAuthResponse mobileAuthResp){
        // Stays 0 unless the status is not OK or the table sync throws, in which case it becomes
        // 2.
        int errno = 0;
            Log.v(TAG, "handleAuthResponse()");

            Auth.MobileAppAuthorizeResponse aResponse = mobileAuthResp.getMobileAppAuthResponse();
            Auth.MobileAppAuthorizeResponse.Status status = aResponse.getStatus();
            Log.v(TAG, "status = " + status);
            if (status != Auth.MobileAppAuthorizeResponse.Status.OK) {
                errno = 2;
            } else {
                String transactionKey = aResponse.getTransactionKey();
                // The transaction key is stored on the shared SubscriptionManager before any
                // service is processed, so it is kept even if the later sync fails.
                SubscriptionManager.getInstance(mContext).setTransactionKey(transactionKey);

                List<Auth.ServiceInformation> services = aResponse.getServiceInfoList();
                Log.v(TAG, "services.length = " + services.size());

                final PhoneLinkApp app = PhoneLinkApp.getInstance();
                List<ServiceSubscription> serviceSubscriptions = new ArrayList<ServiceSubscription>();

                // build the list of service subscriptions to be stored
                for (Auth.ServiceInformation serviceInfo : services) {
                    Auth.Category category = serviceInfo.getCategory();
                    
                    List<Auth.ProviderInfo> providers = serviceInfo.getLocalOrDefaultProviderList();
                    // Only the first local or default provider is used; a service with no
                    // providers leaves its category's provider as it was.
                    if (providers.size() > 0)
                    {
                        // This sets the provider on the shared category value, so delegates
                        // constructed afterwards, such as LocalSearchDelegate, pick up the new
                        // provider.
                        LiveServiceCategory.fromId(category.getNumber()).setProvider(providers.get(0).getProviderId());
                    }
                    
                    Auth.ServiceInformation.SubscriptionInformation subscriptionInfo = serviceInfo.getSubscriptionInfo();

                    DataTypesProto.TimePeriod subTerm = subscriptionInfo.getTerm();
                    DataTypesProto.TimePeriod.Term term = subTerm.getTerm();
                    boolean isRecurringSubscription = subscriptionInfo.getRecurring();

                    final Auth.ServiceInformation.ContentStoreInformation storeInfo = serviceInfo
                            .getContentStoreInfo();

                    // update local subscription service info
                    final ServiceSubscription subscription = new ServiceSubscription();

                    subscription.setCategory(LiveServiceCategory.fromId(category
                            .getNumber()));
                    subscription.setBackgroundEnabled(serviceInfo
                            .getEnableBackground());
                    subscription.setForegroundEnabled(serviceInfo
                            .getEnableForeground());
                    subscription.setShowInContentStore(serviceInfo
                            .getShowInContentStore());
                    subscription.setURLEndpoit(serviceInfo.getUrlEndpoint());

                    // Both dates are multiplied by 1000L, converting seconds to milliseconds as a
                    // long, so 1,700,000,000 becomes 1,700,000,000,000 without int overflow.
                    subscription.setStartDate(subscriptionInfo.getStartDate() * 1000L);
                    subscription.setExpirationDate(subscriptionInfo
                            .getExpirationDate() * 1000L);
                    subscription.setRecurringSubscription(isRecurringSubscription);
                    subscription.setSubscriptionSecondsRemaining(subscriptionInfo
                            .getSecondsRemaining());
                    subscription.setSubscriptionCost(subscriptionInfo.getCost());
                    subscription.setSubscriptionTermLength(subTerm.getLength());
                    // The term is mapped by its enum ordinal, so SubscriptionTerm.fromId depends
                    // on the proto term values keeping their order.
                    subscription.setSubscriptionTerm(SubscriptionTerm.fromId(term
                            .ordinal()));
                    // This type can be overwritten below: a FREE access type forces InitialFree
                    // whatever the subscription info says.
                    subscription.setSubscriptionType(toServiceSubscriptionType(subscriptionInfo.getType()));
                    subscription.setStoreIconUrl(storeInfo.getStoreIconUrl());
                    subscription.setStoreIconVersion(storeInfo
                            .getStoreIconVersion());

                    Auth.ServiceInformation.AccessType accessType = serviceInfo.getAccessType();
                    switch (accessType) {
                    case FREE:
                        subscription.setSubscriptionType(ServiceSubscriptionType.InitialFree);
                        subscription.setStatus(SubscriptionStatus.Free);
                        break;
                    case SUBSCRIBED:
                        subscription.setStatus(SubscriptionStatus.Subscribed);
                        break;
                    case UNSUBSCRIBED:
                        subscription.setStatus(SubscriptionStatus.Unsubscribed);
                        break;
                    // Any other access type leaves the status at whatever a new
                    // ServiceSubscription starts with.
                    default:
                        break;
                    }

                    Log.v(TAG, "cat =" + category + " term =" + term + " status =" + subscription.getStatus() + " remaining ="
                            + subscription.getSubscriptionSecondsRemaining() +
                            " foreground = " + subscription.isForegroundEnabled() + " endpoint = " + subscription.getURLEndpoint());
                    serviceSubscriptions.add(subscription);
                }

                final ServiceSubscriptionTable serviceTable = (ServiceSubscriptionTable) app.getDb().getTable(ServiceSubscription.class);
                // The table is cleared even when the service list is empty, so an OK reply with no
                // services leaves no stored subscriptions.
                serviceTable.deleteAll();
                if (serviceSubscriptions.size() > 0) {
                    try {
                        // A sync failure is logged and reported as 2, and the rows deleted above
                        // are not restored.
                        serviceTable.syncWith(serviceSubscriptions);
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage(), e);
                        errno = 2;
                    }
                }
            }
        return errno;
    }
    
    /**
     * INITIAL_FREE and PAID map directly; every other value becomes Trial.
     */
    private ServiceSubscriptionType toServiceSubscriptionType(Auth.SubscriptionType type) {
        ServiceSubscriptionType retval;
        switch (type) {
        case INITIAL_FREE:
            retval = ServiceSubscriptionType.InitialFree;
            break;
        case PAID:
            retval = ServiceSubscriptionType.Paid;
            break;
        default:
            retval = ServiceSubscriptionType.Trial;
        }
        return retval;
    }
}
