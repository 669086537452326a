/*
 * Fetches the user's subscription entitlements over the CLD query protocol and records them both
 * in memory and on disk. `prepare` adds one "subInfo" record carrying the reference latitude and
 * longitude. `translate` reads the first result set, filters each service's vendor ids, and hands
 * them to the shared `SubscriptionManager` singleton under a numeric key chosen by service name.
 * It then serializes every subscription the manager reports as valid and saves the bytes through
 * `SubscriptionDBManager`, so persistence always follows the in-memory update.
 */
package com.garmin.android.obn.client.garminonline.subscription;

import android.content.Context;
import android.util.Log;

import com.garmin.android.obn.client.garminonline.query.ParseException;
import com.garmin.android.obn.client.garminonline.query.RemoteQueryException;
import com.garmin.android.obn.client.garminonline.query.cld.AbstractCldDelegate;
import com.garmin.android.obn.client.garminonline.query.cld.CldActivityResult;
import com.garmin.android.obn.client.garminonline.query.cld.CldProtocolUtil;
import com.garmin.android.obn.client.garminonline.query.cld.CldRequest;
import com.garmin.android.obn.client.garminonline.query.cld.CldResponse;
import com.garmin.android.obn.client.util.io.IOAssistant;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionInfoDelegate extends AbstractCldDelegate<Void> {

    private Context mContext;

    public SubscriptionInfoDelegate(Context context) {
        super(context);
        
        // The application context is kept instead of the caller's, so the delegate holds no
        // activity; it is used for the manager singleton and the database.
        mContext = context.getApplicationContext();
    }

    @Override
    public void prepare(CldRequest request) throws ParseException {
        Map<String, Object> subInfo = new HashMap<String, Object>();
        subInfo.put(CldProtocolUtil.ACTIVITY_TYPE, "subInfo");
        subInfo.put("lat", String.valueOf(getReferenceLatitude()));
        subInfo.put("lon", String.valueOf(getReferenceLongitude()));
        
        request.addRecord(subInfo);
    }

    @Override
    public Void translate(CldResponse response) {
        try {
            // Only the first result set of the response is read; any others are ignored.
            CldActivityResult resultSet = response.getResultSet(0);

            /*
             * check well-formed query
             */
            if (resultSet == null) {
                // Thrown inside the try so the catch below rethrows it unchanged to the caller.
                throw new RemoteQueryException(5);
            }
            if (resultSet.getQueryStatus() == null) {
                String queryStatus;
                if (resultSet.getRecords() != null && resultSet.getRecords().size() > 0) {
                    queryStatus = CldProtocolUtil.QRY_STATUS_RESULTS_FOLLOW;
                } else {
                    queryStatus = CldProtocolUtil.QRY_STATUS_NO_RESULTS;
                }
            }

            List<Map<String, Object>> subInfos = resultSet.getRecords();
			SubscriptionManager subManager = SubscriptionManager.getInstance(mContext);
			for(int i = 0; i < subInfos.size(); i++){
				Map<String, Object> subInfo = subInfos.get(i);
				// Records without a service name are skipped before their vendor list is touched.
				String subName = (String)subInfo.get("serviceName");
				if (subName == null || subName.length() == 0)
					continue;

				@SuppressWarnings("unchecked")
				List<Map<String, Object>> vendors = (List<Map<String, Object>>)subInfo.get("vendor");
				int vendorCount = vendors.size();
				if (vendorCount == 0)
					continue;	//ignore empty vendor lists

				Object vendorObject = null;
				// A single vendor is stored as a bare String and several as a `List<String>`;
				// `writeToPersistentStore` relies on exactly these two shapes. For example, ids
				// ["X"] give "X", and ["X", "$N/A$"] give ["X"].
				if (vendorCount == 1) {
					String vendor = (String)vendors.get(0).get("id");
					if (vendor == null || vendor.length() <= 0 || "$N/A$".equals(vendor)) {
						//no interesting vendors: discard subscription information
						continue;
					}
					vendorObject = vendor;
				} else {
					// Unlike the single-vendor case, this list is stored even if every id was
					// filtered out, so a service can end up with an empty list.
					List<String> vendorList = new ArrayList<String>(vendorCount);
					for (int j = 0; j < vendorCount; j++) {
						String vendor = (String)vendors.get(j).get("id");
						if (vendor != null && vendor.length() > 0 && !"$N/A$".equals(vendor)) {
							//add to the list of interesting vendors
							vendorList.add(vendor);
						}
					}
					vendorObject = vendorList;
				}
				
				// Service names not matched by any branch are dropped without touching the
				// manager.
				if("Photo Navigation".equals(subName)){
					subManager.setSubscriptionInfo(6, vendorObject);
				} else if("Traffic: US".equals(subName) || "Traffic: Europe".equals(subName)){
					subManager.setSubscriptionInfo(2, vendorObject);
				} else if("Fuel Prices: U.S.".equals(subName)){
					subManager.setSubscriptionInfo(4, vendorObject);
				} else if("Flight Status".equals(subName)){
					subManager.setSubscriptionInfo(7, vendorObject);
				} else if("Local Search".equals(subName)){
					subManager.setSubscriptionInfo(5, vendorObject);
				} else if("Weather".equals(subName)){
					subManager.setSubscriptionInfo(3, vendorObject);
				}
			}

			//Save the authorized subscription info back to a persistent store
			writeToPersistentStore(subManager);
			
			return null;
        } catch (Throwable t) {
            // The throw statement makes the end of the method unreachable, and `sneakyThrow` lets
            // checked exceptions out unwrapped.
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Writes an int count of valid subscriptions, then for each one its int id, an int provider
     * count and that many `writeUTF` strings. For example, id 2 with ["A", "B"] and id 5 with "C"
     * gives 2, 2, 2, "A", "B", 5, 1, "C".
     */
    private void writeToPersistentStore(SubscriptionManager subManager) {
    	// Serializes everything the manager currently reports as valid, not only the services from
    	// this response.
    	int[] validSubs = subManager.getValidSubscriptions();

    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
    	DataOutputStream output = new DataOutputStream(baos);
    	try {
	    	output.writeInt(validSubs.length);
	    	for (int i = 0; i < validSubs.length; i++) {
	    		output.writeInt(validSubs[i]);

	    		Object subInfo = subManager.getSubscriptionInfo(validSubs[i]);
	    		if (subInfo instanceof List) {
		    		@SuppressWarnings("unchecked")
					List<String> providers = (List<String>)subInfo;
	    			int count = providers.size();
		    		output.writeInt(count);
	    			for (int j = 0; j < count; j++) {
	    				String provider = providers.get(j);
	    				output.writeUTF(provider);
	    			}
	    		} else {
	    			//write out single provider as an array of size 1
	    			output.writeInt(1);
	    			output.writeUTF((String)subInfo);
	    		}
	    	}
    	} catch (IOException e) {
    		Log.e("SUBMAN", "Failed to write third-party providers: " + e.toString());
    		// On a write error nothing is saved, so the previously stored blob stays in place.
    		return;
    	} finally {
    		IOAssistant.closeQuietly(output);
    	}
    	
    	SubscriptionDBManager.setSubInfo(mContext, baos.toByteArray());
    }

	@Override
	public String getTag() {
		return "SUB_INFO";
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
