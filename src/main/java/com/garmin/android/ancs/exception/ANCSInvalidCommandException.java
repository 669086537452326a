package com.garmin.android.ancs.exception;

/**
 * Checked exception for an ANCS message whose command ID is not the one the parser expects.
 */
public class ANCSInvalidCommandException extends Exception {
	private static final long serialVersionUID = 1L;

	public ANCSInvalidCommandException() {
		super("Invalid ANCS command");
	}

}
