package com.garmin.android.ancs;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;

import java.io.Serializable;

/**
 Notification source message provides information used to categorize notification objects. 
 */
public class ANCSNotificationSource extends ANCSMessageBase implements Serializable 
{

	/**
	 * Wire layout of the 9-byte message (MESSAGE_LENGTH): byte 0 event ID, byte 1 event flags,
	 * byte 2 category ID, byte 3 category count, bytes 4-7 notification UID, byte 8 phone number
	 * flag.
	 */
	private static final long serialVersionUID = 1L;
	
	private static final int NOTIFICATIONUID_LENGTH = 4;
	private static final int EVENTID_LENGTH = 1;
	private static final int EVENTFLAGS_LENGTH = 1;
	private static final int CATEGORYID_LENGTH = 1;
	private static final int CATEGORYCOUNT_LENGTH = 1;
	private static final int NOTIFICATION_PHONE_NUMBER_FLAG_LENGTH = 1;
	private static final int MESSAGE_LENGTH = 
			NOTIFICATIONUID_LENGTH + EVENTID_LENGTH + EVENTFLAGS_LENGTH + 
			CATEGORYID_LENGTH + CATEGORYCOUNT_LENGTH + NOTIFICATION_PHONE_NUMBER_FLAG_LENGTH;
	
	private long notificationUID;
	private EventID eventID; 
	private int eventFlags;
	private CategoryID categoryID;
	private int categoryCount;
	private int phoneNumberFlag;

	/**
	 * Create notification source.
	 * @param eventID event id
	 * @param eventFlags event flags
	 * @param categoryID category id
	 * @param categoryCount category count
	 * @param notificationUID notification UID
	 */
	public ANCSNotificationSource(EventID eventID, int eventFlags, CategoryID categoryID, int categoryCount, long notificationUID)
	{
		super();	
		this.eventID = eventID; 
		this.eventFlags = eventFlags;
		this.categoryID = categoryID;
		this.categoryCount = categoryCount;
		this.notificationUID = notificationUID;
		// 0x20 marks the phone number feature as unsupported; see isPhoneNumberFeatureSupported.
		this.phoneNumberFlag = FeatureFlagPhoneNumberNotSupported;
	}
	
	/**
	 * Create notification source. 
	 * @param eventID event id
	 * @param eventFlags event flags
	 * @param categoryID category id
	 * @param categoryCount category count
	 * @param notificationUID notification UID
	 * @param phoneNumberFlag phone number flag
	 */
	public ANCSNotificationSource(EventID eventID, int eventFlags, CategoryID categoryID, int categoryCount, long notificationUID, int phoneNumberFlag)
	{
		super();	
		this.eventID = eventID; 
		this.eventFlags = eventFlags;
		this.categoryID = categoryID;
		this.categoryCount = categoryCount;
		this.notificationUID = notificationUID;
		this.phoneNumberFlag = phoneNumberFlag;
	}	
	
	/**
	 * Create a notification source from a datagram. 
	 * @param buffer a byte array containing the message source data. 
	 */
	public ANCSNotificationSource(byte[] buffer)
	{
		super();
		try
		{
			// Parse failures are swallowed. Fields assigned before the failing read keep their
			// parsed values, and the rest stay null or 0.
			parse(buffer);	
		}
		catch (ANCSInvalidFormatException e){}
		catch (ANCSInvalidParameterException e){}
		catch (ANCSInvalidCommandException e){}
	}
	
	/**
	 * Get event ID
	 * @return event id
	 */
	public EventID getEventID()
	{
		return this.eventID;
	}
	
	/**
	 * Get event flags
	 * @return event flags
	 */
	public int getEventFlags()
	{
		return this.eventFlags;
	}
	
	/**
	 * Get category ID
	 * @return category id
	 */
	public CategoryID getCategoryID()
	{
		return this.categoryID;
	}
	
	/**
	 * Get the number of active notifications for the category
	 * @return category count
	 */
	public int getCategoryCount()
	{
		return this.categoryCount;
	}
	
	/**
	 * Get notification UID.
	 * @return notification UID.
	 */
	public long getNotificationUID()
	{
		return this.notificationUID;
	}
	
	/**
	 * get the phone number flags of the notification
	 * @return phone number flags
	 */
	public int getPhoneNumberFlags()
	{
		return this.phoneNumberFlag;
	}
	
	/**
	 * Overrides base class's serialize method.
	 */
	@Override
	public byte[] serialize()
	{
		byte[] data = new byte[size()];
		initWithBytes(data);
		
		// Enum ordinals go on the wire, so reordering EventID or CategoryID changes the encoding.
		writeByte(0, (byte)eventID.ordinal());
		writeByte(EVENTID_LENGTH, (byte)eventFlags);
		writeByte(EVENTID_LENGTH + EVENTFLAGS_LENGTH, (byte)categoryID.ordinal());
		// category count is capped to fit a signed byte
		writeByte(EVENTID_LENGTH + EVENTFLAGS_LENGTH + CATEGORYID_LENGTH, categoryCount < 128 ? (byte)categoryCount : (byte)127);
		// The UID takes bytes 4-7, after the four single-byte fields.
		writeUnsignedInt(EVENTID_LENGTH + EVENTFLAGS_LENGTH + CATEGORYID_LENGTH + CATEGORYCOUNT_LENGTH, notificationUID);
		writeByte(MESSAGE_LENGTH - 1, (byte)phoneNumberFlag);
		return getFrame();
	}
	
	/**
	 * Overrides base class's size method.
	 */
	@Override
	public int size()
	{		
		return MESSAGE_LENGTH;
	}
	
	/**
	 * Overrides base class's parse method.
	 */
	@Override
	public void parse(byte[] data) throws ANCSInvalidFormatException, ANCSInvalidParameterException, ANCSInvalidCommandException
	{
		// initWithBytes runs outside the try, so its exceptions are not turned into
		// ANCSInvalidFormatException.
		initWithBytes(data);
		
		try
		{
			//read data
			this.eventID = EventID.values()[readByte(0)];
			this.eventFlags = readByte(EVENTID_LENGTH);
			this.categoryID = CategoryID.values()[readByte(EVENTID_LENGTH + EVENTFLAGS_LENGTH)];
			this.categoryCount = readByte(EVENTID_LENGTH + EVENTFLAGS_LENGTH + CATEGORYID_LENGTH);
			this.notificationUID = readUnsignedInt(EVENTID_LENGTH + EVENTFLAGS_LENGTH + CATEGORYID_LENGTH + CATEGORYCOUNT_LENGTH); 	
			this.phoneNumberFlag = readByte(MESSAGE_LENGTH - 1); 
		}
		catch (Exception e)
		{	
			throw new ANCSInvalidFormatException("");
		}
	}	
	
	public void setPhoneNumberFlag(int phoneNumberFlag)
	{
		this.phoneNumberFlag = phoneNumberFlag;
	}
	
	public boolean isPhoneNumberFeatureSupported()
	{
		// Returns true only when bit 0x20 is clear. With the constructor default of 0x20 it
		// returns false.
		return (getPhoneNumberFlags() & FeatureFlagPhoneNumberNotSupported) != FeatureFlagPhoneNumberNotSupported;
	}

}
