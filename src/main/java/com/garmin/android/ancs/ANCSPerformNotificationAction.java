package com.garmin.android.ancs;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSNotificationManager;
import com.garmin.android.gncs.GNCSUtil;

/**
 * This command enables the receiving device to perform actions on iOS notifications. 
 * The Notification Provider must be informed when these actions are performed. 
 * All actions are optional. 
 */
public class ANCSPerformNotificationAction extends ANCSCommandMessage 
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Wire layout of the 6-byte frame: byte 0 command ID, bytes 1-4 notification UID, byte 5
	 * action ID.
	 */
	private static final int NOTIFICATIONUID_LENGTH = 4;
	private static final int ACTIONID_LENGTH = 1;
	
	private long notificationUID;
	private ActionID actionID;
	
	/**
	 * Create perform notification action with a notification uid and action id
	 * @param notificationUID notification UID
	 * @param action action id
	 */
	public ANCSPerformNotificationAction(long notificationUID, ActionID action)
	{
		super(CommandID.PerformNotificationAction);
		this.notificationUID = notificationUID;
		this.actionID = action;
		
	}
	
	/**
	 * Create perform notification action with a datagram
	 * @param data 
	 * @throws ANCSInvalidCommandException 
	 * @throws ANCSInvalidFormatException
	 * @throws ANCSInvalidParameterException
	 */
	public ANCSPerformNotificationAction(byte[] data) throws ANCSInvalidCommandException, ANCSInvalidFormatException, ANCSInvalidParameterException
	{
		super(CommandID.PerformNotificationAction);
		parse(data);
	}
	
	/**
	 * Get notification uid
	 * @return notification uid
	 */
	public long getNotificationUID()
	{
		return this.notificationUID;
	}
	
	/**
	 * Get action id
	 * @return action id
	 */
	public ActionID getAction()
	{
		return this.actionID;
	}

	/**
	 * Display perform notification action information on debug output
	 */
	@Override
	public void dump()
	{
		GNCSUtil.tracelog("ANCSPerformNotificationAction:");
		GNCSUtil.tracelog("    NotificationUID: " + this.notificationUID);
		GNCSUtil.tracelog("    ActionID:" + this.actionID.name());
	}

	/**
	 * Overrides base class's parse method
	 */
	@Override
	public void parse(byte[] data) throws ANCSInvalidCommandException, ANCSInvalidFormatException, ANCSInvalidParameterException 
	{
		initWithBytes(data);
		try
		{
			// Any valid CommandID ordinal is accepted and replaces the value set by the
			// constructor.
			this.commandID = CommandID.values()[readByte(0)];
		}
		catch (IndexOutOfBoundsException e)
		{
			throw new ANCSInvalidCommandException();
		}
		
		try
		{
			//read data
			this.notificationUID = readUnsignedInt(1);
			
			// The UID must belong to a notification the manager still knows. This is checked
			// before the action byte is read, so an unknown UID reports a parameter error even
			// when the frame is truncated.
			GNCSNotificationManager mgr = Injector.singletonOf(GNCSNotificationManager.class);			
			GNCSNotificationInfo notificationInfo = mgr.getNotificationInfo(this.notificationUID);
			if (notificationInfo == null)
				throw new ANCSInvalidParameterException("Invalid notification UID");
			
			int actionID = readByte(5); 
			// An action byte outside ActionID's range throws an IndexOutOfBoundsException, which
			// is reported as a format error.
			this.actionID = ActionID.values()[actionID];
		}
		catch (IndexOutOfBoundsException e)
		{
			throw new ANCSInvalidFormatException("Unexpected end of data.");
		}
	}

	/**
	 * Overrides base class's serialize method
	 */
	@Override
	public byte[] serialize() 
	{
			init();
			
			writeByte(0, (byte)commandID.ordinal());
			writeUnsignedInt(1, this.notificationUID);
			writeByte(5, (byte)this.actionID.ordinal());
			return getFrame();
	}

	@Override
	protected int size() {
		return 1 + NOTIFICATIONUID_LENGTH + ACTIONID_LENGTH;
	}
}
