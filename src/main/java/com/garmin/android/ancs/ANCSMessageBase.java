package com.garmin.android.ancs;

import android.util.SparseArray;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;

/**
 * Base class of all ANCS messages
 */
public abstract class ANCSMessageBase {
	private byte[] frame = {};

	/**
	 * Bit flag which indicates the notification is silent.
	 */
	public static final int EventFlagSilent = 0x01;
	/**
	 * Means that the notification's importance is high.
	 */
	public static final int EventFlagImportant = 0x02;
	/**
	 * Means that the notification already existed.
	 */
	public static final int EventFlagPreExisting = 0x04;
	/**
	 * Means that the notification has a positive action that can be taken.  The action's label
	 * should be acquired through a \ref GetNotificationAttributesCommand.
	 */
	public static final int EventFlagPositiveAction = 0x08;
	/**
	 * Means that the notification as a negative action that can be taken.  The action's label
	 * should be acquired through a \ref GetNotificationAttributesCommand.
	 */
	public static final int EventFlagNegativeAction = 0x10;

	public static final int FeatureFlagPhoneNumberUnAvailable = 0x00;
	public static final int FeatureFlagPhoneNumberAvailable = 0x01;
	public static final int FeatureFlagPhoneNumberNotSupported = 0x20;

	public void init () {
		// This gives a zero-filled frame whose length comes from the subclass's size(), so size()
		// must already be valid when init runs.
		initWithBytes (new byte[size ()]);
	}

	public void initWithBytes (byte[] bytes){
		// The array is kept by reference, so later writes change the caller's array too.
		frame = bytes;
	}

	/**
	 * @return Serialized structure.
	 */
	public abstract byte[]  serialize();
	/**
	 * Parse the byte array into
	 * @param bytes Serialized structure.
	 * @throws ANCSInvalidCommandException
	 * @throws ANCSInvalidFormatException
	 * @throws ANCSInvalidParameterException
	 */
	public abstract void parse (byte[] bytes) throws ANCSInvalidCommandException, ANCSInvalidFormatException, ANCSInvalidParameterException;

	/**
	 * @return The number of bytes that the entire object takes.
	 */
	protected abstract int size ();
	
	/**
	 * Error codes that allow the accessory to identify errors of a given type.
	 */
	public enum AncsError {
		/**
		 * No error.
		 */
		NO_ERROR ((byte) 0),
		/**
		 * Unknown ANCS Accessory command.
		 */
		UNKNOWN_ANCS_COMMAND ((byte) 0xA0),
		/**
		 * Invalid ANCS Accessory command.
		 */
		INVALID_ANCS_COMMAND ((byte) 0xA1),
		/**
		 * Invalid ANCS Accessory command parameter.
		 */
		INVALID_ANCS_PARAMETER ((byte) 0xA2);
		
		private final byte value;
		private static final SparseArray<AncsError> lookupByValue = new SparseArray<AncsError>(AncsError.values().length);

		static {
			for (AncsError error : AncsError.values()) {
				// Keys are the byte codes sign-extended to int, so 0xA0 is stored under -96.
				// getAncsError widens its byte the same way, so lookups still match.
				lookupByValue.put((int) error.getValue(), error);
			}
		}

		AncsError (byte value) {
			this.value = value;
		}

		public byte getValue() {
			return value;
		}
		
		public static AncsError getAncsError (byte key) {
			// This returns null for any code not listed in this enum.
			return lookupByValue.get(key);
		}
	}

	public enum CategoryID {
		Other,
		IncomingCall,
		MissedCall,
		Voicemail,
		Social,
		Schedule,
		Email,
		News,
		HealthAndFitness,
		BusinessAndFinance,
		Location,
		Entertainment,
		SMS
	}

	public enum EventID {
		NotificationAdded,
		NotificationModified,
		NotificationRemoved
	}
	public enum CommandID {
		/** Request attributes for a notification from the notification provider. */
		GetNotificationAttributes,
		/** Request attributes for an app from the notification provider. */
		GetAppAttributes,
		/** Directs the notification provider to execute the predefined or iOS provided negative or positive action label */
		PerformNotificationAction
	}

	public enum NotificationAttributeID {
		/** The identifier on a notification to which subsequent attribute requests will refer. */
		AppIdentifier (0),
		/** Used on a notification to request its corresponding title. */
		Title (1),
		/** Used on a notification to request its corresponding subtitle. */
		Subtitle (2),
		/** Used on a notification to request its corresponding message. */
		Message (3),
		/** Used on a notification to request its corresponding message size. */
		MessageSize (4),
		/** Used on a notification to request its corresponding date. */
		Date (5),
		/** Used on a notification to request its corresponding "positive" action text such as "Accept" .*/
		PositiveActionLabel (6),
		/** Used on a notification to request its corresponding "negative" action text such as "Reject". */
		NegativeActionLabel (7),
		/** Used on a notification to retrieve the caller's phone number formatted as a string. */
		PhoneNumber (0x7E);

		private final int value;

		NotificationAttributeID (int value) {
			this.value = value;
		}

		public int getValue () {
			return value;
		}

		public static NotificationAttributeID getByKey (int key) {
			// Unlisted values from 0 to 0x7E fall back to AppIdentifier, while values outside that
			// range throw instead.
			if ((key >= 0) && (key <= 0x7E)) {
				for (NotificationAttributeID naid : NotificationAttributeID.values ()) {
					if (naid.value == key) {
						return naid;
					}
				}
				// Failed to find one.
				return NotificationAttributeID.AppIdentifier;
			} else {
				throw new IndexOutOfBoundsException("Value not in range");
			}
		}
	}

	public enum ActionID {
		Positive,
		Negative
	}

	public enum AppAttributeID {
		/** The display name of an app. */
		DisplayName
	}

	protected byte[] getFrame () {
		return frame;
	}
	
	protected byte readByte (int startIndex) {
		return frame[startIndex];
	}
	
	protected void writeByte (int startIndex, byte val) {
		frame[startIndex] = val;
	}
	
	protected short readShort (int startIndex) {
		// Bytes are little-endian, low byte first, and Java bytes are signed, so each byte is
		// masked before combining. For example, 0x34 then 0x12 gives 0x1234, and 0xFF then 0xFF
		// gives -1 after the cast to short.
		return (short) ((frame[startIndex] & 0xFF) | ((frame[startIndex+1] << 8) & 0xFF00));
	}
	
	protected void writeShort (int startIndex, short val) {
		// Only the low 16 bits are written, low byte first.
		frame[startIndex] = (byte) (val);
		frame[startIndex+1] = (byte) (val >> 8);
	}

	/**
	 *
	 * Method to read an unsigned short from the frame at a specified index, returned as an integer.
	  * @param startIndex
     */
		protected int readUnsignedShort (int startIndex) {
			// This is the same layout as readShort but without the cast, so 0xFF then 0xFF gives
			// 65535 instead of -1.
			return (frame[startIndex] & 0xFF) | ((frame[startIndex+1] << 8) & 0xFF00);
		}

	/**
	 *
 * Method to write an unsigned short to the frame at a specified index.
 * @param startIndex
 * @param     val
	 */
	protected void writeUnsignedShort (int startIndex, int val) {
			// Bits above 16 are dropped. For example, 0x12345 is written as 0x45 then 0x23.
			frame[startIndex] = (byte) (val);
			frame[startIndex+1] = (byte) (val >> 8);
		}

	/**
	 *
	 * Method to read an unsigned 24-bit integer from the frame at a specified index.
	 * @param startIndex
 	 * @return val
     */
	protected int readUnsigned24 (int startIndex) {
		// The top byte is masked so the result is never negative. For example, 0x01, 0x02, 0x03
		// gives 0x030201.
		return (frame[startIndex] & 0xFF) | ((frame[startIndex+1] << 8) & 0xFF00) | ((frame[startIndex+2] << 16) & 0xFF0000);
	}

	protected void write24 (int startIndex, int val) {
		frame[startIndex] = (byte) (val);
		frame[startIndex+1] = (byte) (val >> 8);
		frame[startIndex+2] = (byte) (val >> 16);
	}

	protected long readUnsignedInt (int startIndex) {
		// Long masks keep values >= 0x80000000 unsigned
		return (frame[startIndex] & 0xFFL) | ((frame[startIndex+1] << 8) & 0xFF00L) | ((frame[startIndex+2] << 16) & 0xFF0000L) | ((frame[startIndex+3] << 24) & 0xFF000000L);
	}
	
	protected void writeUnsignedInt (int startIndex, long val) {
		frame[startIndex] = (byte) (val);
		frame[startIndex+1] = (byte) (val >> 8);
		frame[startIndex+2] = (byte) (val >> 16);
		frame[startIndex+3] = (byte) (val >> 24);
	}

	protected long readLongFromBytes (byte[] bytes, int startIndex) {
		// This reads from the given array rather than the frame. Each byte from index 4 up is cast
		// to long before shifting, because an int shift by 32 or more wraps modulo 32 and would
		// put those bytes in the wrong place.
		return (bytes[startIndex] & 0xFFL) | ((bytes[startIndex+1] << 8) & 0xFF00L) | ((bytes[startIndex+2] << 16) & 0xFF0000L)
			 | ((bytes[startIndex+3] << 24) & 0xFF000000L) | (((long) bytes[startIndex+4] << 32) & 0xFF00000000L)
			| (((long) bytes[startIndex+5] << 40) & 0xFF0000000000L) | (((long) bytes[startIndex+6] << 48) & 0xFF000000000000L)
			| (((long) bytes[startIndex+7] << 56) & 0xFF00000000000000L);
	}

	protected void writeLong (int startIndex, long val) {
		frame[startIndex]   = (byte) (val);
		frame[startIndex+1] = (byte) (val >> 8);
		frame[startIndex+2] = (byte) (val >> 16);
		frame[startIndex+3] = (byte) (val >> 24);
		frame[startIndex+4] = (byte) (val >> 32);
		frame[startIndex+5] = (byte) (val >> 40);
		frame[startIndex+6] = (byte) (val >> 48);
		frame[startIndex+7] = (byte) (val >> 56);
	}

	protected byte[] readBytes (int startIndex, int numberToGet) {
		byte[] bytes = new byte[numberToGet];
		
		// This throws if the requested range runs past the end of the frame.
		System.arraycopy(frame, startIndex, bytes, 0, numberToGet);
		
		return bytes;
	}

	protected void writeBytes (int startIndex, byte[] bytes, int numberToSet) {
		System.arraycopy(bytes, 0, frame, startIndex, numberToSet);
	}
	
	protected int getFrameLength () {
		// This returns 0 for the initial empty frame and for a null passed to initWithBytes,
		// although the read and write helpers would still throw on null.
		return (frame == null) ? 0 : frame.length;
	}
}
