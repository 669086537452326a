/*
 * Checked exception that carries only a detail message, so callers must catch or declare it.
 */
package com.garmin.android.ancs.exception;

public class ANCSInvalidParameterException extends Exception {
	private static final long serialVersionUID = 1L;

	public ANCSInvalidParameterException(String detailMessage) {
		super(detailMessage);
	}

}
