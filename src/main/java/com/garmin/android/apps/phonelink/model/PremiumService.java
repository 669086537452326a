/*
 * Extends LiveServiceBase with the list of categories a premium service covers, plus a minimum
 * version, a price and country data, all kept as strings. The category mutators return this so
 * calls can be chained. isSupportedInCountry reads the comma-separated supportedCountries.
 */
package com.garmin.android.apps.phonelink.model;

import java.util.ArrayList;
import java.util.List;

public class PremiumService extends LiveServiceBase {
	
	/*** Class Fields ***/

	protected final ArrayList<LiveServiceCategory> categories = new ArrayList<>();
    protected String minVersion;
    protected String price;
    protected String supportedCountries;
    protected boolean availableInCountry;

	
	/*** Methods ***/

    public List<LiveServiceCategory> getCategories() {
        return categories;
    }

    public PremiumService clearCategories() {
        this.categories.clear();
        return this;
    }

    public PremiumService addCategory(LiveServiceCategory category) {
        this.categories.add(category);
        return this;
    }

    /**
     * The field is final, so the contents are replaced in place and the list reference stays the
     * same.
     */
    public PremiumService setCategories(List<LiveServiceCategory> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        return this;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSupportedCountries() {
        return supportedCountries;
    }

    public void setSupportedCountries(String supportedCountries) {
        this.supportedCountries = supportedCountries;
    }

    public boolean isAvailableInCountry() {
        return availableInCountry;
    }

    public void setAvailableInCountry(boolean availableInCountry) {
        this.availableInCountry = availableInCountry;
    }

    /**
     * A null supportedCountries lets every country pass. Otherwise the entries are split on commas
     * without trimming and compared ignoring case: with "US,DE", "de" matches, but with "US, DE"
     * the entry " DE" does not. A null countryCode never matches.
     */
    public boolean isSupportedInCountry(String countryCode) {
        boolean result = true;
        String supCounties = this.getSupportedCountries();
        if (supCounties != null) {
            result = false;
            String[] sc = supCounties.split(",");
            for (String c : sc) {
                if (c.equalsIgnoreCase(countryCode)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

}
