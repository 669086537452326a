/*
 * Turns a mobile app store product-list response into PremiumService rows and stores them. Each
 * single subscription and each subscription bundle becomes one PremiumService. It carries the id,
 * title, description, availability, minimum version, images, formatted price, categories and a
 * comma-joined set of covered countries. When at least one product was built, the PremiumService
 * table is emptied and refilled, and the ServiceSubscription table is then copied from its
 * available entries. The result is false for a non-OK status or any exception, and true otherwise,
 * even when the response lists no products.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import android.util.Log;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.PremiumServiceTable;
import com.garmin.android.apps.phonelink.access.db.tables.ServiceSubscriptionTable;
import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.model.PremiumService;
import com.garmin.android.apps.phonelink.model.ServiceSubscription;
import com.garmin.android.apps.phonelink.util.PriceStringFormat;
import com.garmin.proto.generated.Auth;
import com.garmin.proto.generated.Auth.ProductImageType;
import com.garmin.proto.generated.Auth.ProductInformation;
import com.garmin.proto.generated.Auth.ProductListResponse;
import com.garmin.proto.generated.Auth.ProductOfferImage;
import com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation;
import com.garmin.proto.generated.Auth.SubscriptionBundleProductInformation.BundledItemInformation;
import com.garmin.proto.generated.Auth.SubscriptionProductInformation;
import com.garmin.proto.generated.Auth.SubscriptionProductInformation.CoverageDetails;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class MobileAppStoreHandler {
	private static final String TAG = MobileAppStoreHandler.class.getSimpleName();

	public boolean handleAuthResponse(Auth.MobileAppStoreResponse mobileStoreResponse) {
		// Stays true unless the status check fails or an exception is caught, so an OK response
		// with no products still returns true.
		boolean addToProductsTable = true;
		try {
			ProductListResponse prdListRes = mobileStoreResponse.getProductListResponse();
			ProductListResponse.Status status = prdListRes.getStatus();
			Log.v(TAG, "status = " + status);
			// Any status other than OK returns false here, before either table is touched.
			if (status != ProductListResponse.Status.OK)
				return (addToProductsTable = false);
			List<SubscriptionProductInformation> prodList = prdListRes.getSubscriptionPurchaseOptionList();
			Log.v(TAG, "prodList.size = " + prodList.size());
			ArrayList<PremiumService> list = new ArrayList<PremiumService>();
			for (SubscriptionProductInformation subscriptionProductInfo : prodList) {
				// A set drops country codes that repeat across coverage entries. HashSet iteration
				// order is unspecified, so the order of codes in the joined string can vary.
				Set<String> countrySet = new HashSet<String>();
				List<CoverageDetails> mCoverList = subscriptionProductInfo.getCoverageDetailsList();
				for (CoverageDetails cov : mCoverList) {
                    String code = cov.getCountry();
					if (null != code)
						countrySet.add(code);
				}
				StringBuilder countryCodes = new StringBuilder();
				// A comma goes only between elements. Coverage US, CA, US gives two codes, as
				// "US,CA" or "CA,US", and no coverage gives an empty string.
				for (Iterator<String> iterator1 = countrySet.iterator(); iterator1.hasNext();) {
					String element = iterator1.next();
					countryCodes.append(element);
					if (iterator1.hasNext())
						countryCodes.append(",");
				}
				Auth.Category productCategory = subscriptionProductInfo.getCategory();
				Log.v(TAG, "cat = " + productCategory);
				ProductInformation prdInfo = subscriptionProductInfo.getProductInfo();
				PremiumService prod = new PremiumService();
				// Single subscriptions map their category by enum ordinal, while bundle items
				// below map theirs by protobuf number.
				prod.addCategory(LiveServiceCategory.fromId(productCategory.ordinal()));
				prod.setProductId(prdInfo.getProductId());
				prod.setSupportedCountries(countryCodes.toString());
				prod.setAvailableInCountry(prdInfo.getAvailableInCurrentLocale());
				prod.setTitle(prdInfo.getProductTitle());
				prod.setDescription(prdInfo.getProductDescription());
				prod.setMinVersion(prdInfo.getMinimumVersion());
				// The plain list image URL is only a default. A LIST entry in the image info list
				// overwrites it, with the last such entry winning, and each SCREENSHOT entry is
				// appended.
				prod.setListImageUrl(prdInfo.getListImageUrl());

				List<ProductOfferImage> offerImageList = prdInfo.getImageInfoList();
				for (ProductOfferImage prdOfferImage : offerImageList) {
					ProductImageType pImageType = prdOfferImage.getImageType();
					switch (pImageType) {
					case LIST:
						prod.setListImageUrl(prdOfferImage.getImageUrl());
						break;
					case SCREENSHOT:
						prod.addScreenshotImageUrl(prdOfferImage.getImageUrl());
						break;
					default:
						break;
					}
				}
				String priceString = PriceStringFormat.format(prdInfo.getProductPrice());
				Log.v(TAG, "title = " + prod.getTitle() + " available = " + prod.isAvailableInCountry()
						+ " supportedCountries = " + prod.getSupportedCountries());
				prod.setPrice(priceString);
				list.add(prod);
			}
			List<Auth.SubscriptionBundleProductInformation> bundleList = prdListRes
					.getSubscriptionBundlePurchaseOptionList();
			// A bundle collects coverage countries and categories from every bundled item. One
			// PremiumService can therefore hold several categories and the union of all item
			// countries.
			for (Auth.SubscriptionBundleProductInformation subscriptionProductInfo : bundleList) {
				Set<String> countrySet = new HashSet<String>();
				Auth.ProductInformation prdInfo = subscriptionProductInfo.getProductInfo();
				PremiumService prod = new PremiumService();
				List<SubscriptionBundleProductInformation.BundledItemInformation> mBundledItemList = subscriptionProductInfo
						.getItemsList();
				for (Auth.SubscriptionBundleProductInformation.BundledItemInformation bundledItemInfo : mBundledItemList) {
					List<BundledItemInformation.CoverageDetails> mCoverList = bundledItemInfo
							.getCoverageDetailsList();
					for (BundledItemInformation.CoverageDetails cov : mCoverList) {
                        String code = cov.getCountry();
						if (null != code)
							countrySet.add(code);
					}
					Auth.Category productCategory = bundledItemInfo.getCategory();
					if (null != productCategory)
						prod.addCategory(LiveServiceCategory.fromId(productCategory.getNumber()));
				}
				StringBuilder countryCodes = new StringBuilder();
				for (Iterator<String> iterator1 = countrySet.iterator(); iterator1.hasNext();) {
					String element = iterator1.next();
					countryCodes.append(element);
					if (iterator1.hasNext())
						countryCodes.append(",");
				}
				prod.setProductId(prdInfo.getProductId());
				prod.setSupportedCountries(countryCodes.toString());
				prod.setAvailableInCountry(prdInfo.getAvailableInCurrentLocale());
				prod.setTitle(prdInfo.getProductTitle());
				prod.setDescription(prdInfo.getProductDescription());
				prod.setMinVersion(prdInfo.getMinimumVersion());
				prod.setListImageUrl(prdInfo.getListImageUrl());

				List<ProductOfferImage> offerImageList = prdInfo.getImageInfoList();
				for (ProductOfferImage prdOfferImage : offerImageList) {
					ProductImageType pImageType = prdOfferImage.getImageType();
					switch (pImageType) {
					case LIST:
						prod.setListImageUrl(prdOfferImage.getImageUrl());
						break;
					case SCREENSHOT:
						prod.addScreenshotImageUrl(prdOfferImage.getImageUrl());
						break;
					default:
						break;
					}
				}
				String priceString = PriceStringFormat.format(prdInfo.getProductPrice());
				prod.setPrice(priceString);
				Log.v(TAG, "title = " + prod.getTitle() + " available = " + prod.isAvailableInCountry()
						+ " supportedCountries = " + prod.getSupportedCountries());
				list.add(prod);
			}
			// Tables are rewritten only when at least one product was built, so an OK response
			// with no products leaves the stored products as they were.
			if (list.size() > 0) {
				// Windows line breaks in titles and descriptions become plain newlines before
				// storage.
				for (PremiumService p : list) {
					String t = p.getTitle();
					String d = p.getDescription();
					if (t != null)
						p.setTitle(t.replace("\r\n", "\n"));
					if (d != null)
						p.setDescription(d.replace("\r\n", "\n"));
				}
				PremiumServiceTable table = (PremiumServiceTable) PhoneLinkApp.getInstance().getDb()
						.getTable(PremiumService.class);
				// deleteAll before batchInsert makes the stored list a full replacement of the
				// earlier one rather than a merge.
				table.deleteAll();
				table.batchInsert(list);
				addToProductsTable = true;

				ServiceSubscriptionTable mProductsTable = (ServiceSubscriptionTable) PhoneLinkApp.getInstance()
						.getDb().getTable(ServiceSubscription.class);
				// Runs after the insert so findAvailable reads the new rows. The subscription
				// table is then filled from those available products.
				mProductsTable.copyFrom(table.findAvailable());
			}

		} catch (Exception e) {
			// Any exception during parsing or storage is logged and turns the result to false.
			Log.e(TAG, e.getMessage(), e);
			addToProductsTable = false;
		}
		return addToProductsTable;
	}

}
