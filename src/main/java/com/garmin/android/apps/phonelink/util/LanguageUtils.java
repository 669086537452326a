/*
 * Maps the device's configured locale to the Languages enum from the protobuf data types, and
 * tells whether a locale's script runs right to left.
 */
package com.garmin.android.apps.phonelink.util;

import android.content.Context;

import com.garmin.proto.generated.DataTypesProto.Languages;

import java.util.Locale;

public class LanguageUtils {
	/**
	 * Provides matching from overall language setting of mobile device to corresponding language enum
	 * @return the matching language, ENGLISH_US by default
	 */
	public static Languages getDataTypesProtoLanguageCode( Context context ) {
		Locale locale = context.getResources().getConfiguration().locale;

		String language = locale.getLanguage();
		String country = locale.getCountry();

		// Matches on the language code. Any code without a branch, such as ja, falls through to
		// ENGLISH_US.
		Languages result;

		// English and Spanish are the only languages that check the country. en-GB and en-AU give
		// ENGLISH_UK and other English gives ENGLISH_US; es-CL gives SPANISH and any other Spanish
		// gives SPANISH_SPAIN.
		if ( "en".equals( language ) ) {
			result = ( "GB".equals( country ) || "AU".equals( country ) ) ? Languages.ENGLISH_UK : Languages.ENGLISH_US;

		} else if ( "cs".equals( language ) ) {
			result = Languages.CZECH;

		} else if ( "pl".equals( language ) ) {
			result = Languages.POLISH;

		} else if ( "ru".equals( language ) ) {
			result = Languages.RUSSIAN;

		} else if ( "da".equals( language ) ) {
			result = Languages.DANISH;

		} else if ( "fi".equals( language ) ) {
			result = Languages.FINNISH;

		} else if ( "es".equals( language ) ) {
			result = "CL".equals( country ) ? Languages.SPANISH : Languages.SPANISH_SPAIN;

		} else if ( "sv".equals( language ) ) {
			result = Languages.SWEDISH;

		} else if ( "pt".equals( language ) ) {
			// Every Portuguese locale, including Brazil, maps to PORTUGUESE_PORTUGAL.
			result = Languages.PORTUGUESE_PORTUGAL;

		} else if ( "af".equals( language ) ) {
			result = Languages.AFRIKAANS;

		} else if ( "el".equals( language ) ) {
			result = Languages.GREEK;

		} else if ( "fr".equals( language ) ) {
			// Every French locale, including Canada, maps to FRENCH_FRANCE.
			result = Languages.FRENCH_FRANCE;

		} else if ( "de".equals( language ) ) {
			result = Languages.GERMAN;

		} else if ( "it".equals( language ) ) {
			result = Languages.ITALIAN;

		} else if ( "nl".equals( language ) ) {
			result = Languages.DUTCH;

		} else if ( "nb".equals( language ) ) {
			result = Languages.NORWEGIAN_BOKMAL;

		} else if ( "ar".equals( language ) ) {
			result = Languages.ARABIC;

		} else {
			// default
			result = Languages.ENGLISH_US;
		} // end mapping cascade

		return result;

	} // end getDataTypesProtoLanguageCode() method

	/**
	 * Uses the JVM default locale, not the configuration of any context.
	 */
	public static boolean isRTL() {
		return isRTL(Locale.getDefault());
	}

	/**
	 * The display name is written in the locale's own language. For ar it is in Arabic script,
	 * whose first letter is RIGHT_TO_LEFT_ARABIC, so the result is true; for en it is English, so
	 * the result is false.
	 */
	public static boolean isRTL(Locale locale) {
		// checks the directionality of the first character of the locale's display name
		final byte directionality = Character.getDirectionality(locale.getDisplayName(locale).charAt(0));
		return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
			|| directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
	}
}
