package com.garmin.android.ancs;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSNotificationManager;
import com.garmin.android.gncs.GNCSUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Frame: command byte, 4-byte notification UID, then per attribute an ID byte, a 2-byte value
 * length and the value bytes; unlike the request, every attribute carries a length.
 */
public class ANCSGetNotificationAttributesResponse extends ANCSCommandMessage implements Serializable
{

    private static final long serialVersionUID = 1L;

    private static final int COMMANDID_LENGTH = 1; 
    private static final int NOTIFICATIONUID_LENGTH = 4;
    private static final int ATTRIBUTEID_LENGTH = 1;
    private static final int ATTRIBUTEMAXLEN_LENGTH = 2;

    private long notificationUID;
    private List<ANCSNotificationAttribute> attributes;

    public ANCSGetNotificationAttributesResponse(long notificationUID, List<ANCSNotificationAttribute> attributes)
    {
        super(CommandID.GetNotificationAttributes);
        this.notificationUID = notificationUID;
        this.attributes = attributes;
    }

    public ANCSGetNotificationAttributesResponse(byte[] data) throws ANCSInvalidCommandException,
            ANCSInvalidFormatException, ANCSInvalidParameterException
    {
        super(CommandID.GetNotificationAttributes);
        this.attributes = new ArrayList<ANCSNotificationAttribute>();
        parse(data);
    }

    public long getNotificationUID()
    {
        return notificationUID;
    }

    public List<ANCSNotificationAttribute> getAttributes()
    {
        return attributes;
    }

    public byte[] getAttributeValue(NotificationAttributeID id)
    {
        if (attributes != null)
        {
            for (ANCSNotificationAttribute attr : attributes)
            {
                if (attr.getId() == id)
                {
                    return attr.getValue();
                }
            }
        }
        return null;
    }

    @Override
    public byte[] serialize()
    {
        init();

        writeByte(0, (byte) commandID.ordinal());
        writeUnsignedInt(COMMANDID_LENGTH, notificationUID);
        int index = COMMANDID_LENGTH + NOTIFICATIONUID_LENGTH;
        
    
        for (ANCSNotificationAttribute attr : attributes)
        {
            
            writeByte(index, (byte) attr.getId().getValue());
            index += ATTRIBUTEID_LENGTH;

            // The length field and the bytes written both use the capped length, so they always
            // match.
            writeUnsignedShort(index, attr.getValueLength());
            index += ATTRIBUTEMAXLEN_LENGTH;
            
            writeBytes(index, attr.getValue(), attr.getValueLength());
            index += attr.getValueLength();
        }

        return getFrame();
    }

    @Override
    public int size()
    {
        // e.g. one attribute with a 20-byte value: 1 + 4 + (1 + 2 + 20) = 28.
        int size = COMMANDID_LENGTH + NOTIFICATIONUID_LENGTH;
                
        for (ANCSNotificationAttribute attr : attributes)
        {
            size += ATTRIBUTEID_LENGTH;
            size += ATTRIBUTEMAXLEN_LENGTH;
            size += attr.getValueLength();
        }
        
        return size;
    }

    @Override
    public void parse(byte[] data) throws ANCSInvalidCommandException, ANCSInvalidFormatException,
            ANCSInvalidParameterException
    {
        initWithBytes(data);

        try
        {
            // Read and validate the command id
            commandID = ANCSMessageBase.CommandID.values()[readByte(0)];
        }
        catch (IndexOutOfBoundsException ioobe)
        {
            throw new ANCSInvalidCommandException();
        }
        
        // Reads past frame end anywhere below are reported as a format error.
        try
        {
            // Read the notification uid
            notificationUID = readUnsignedInt(COMMANDID_LENGTH);
            // An unknown UID is rejected, so parsing depends on the notification manager's state.
            GNCSNotificationManager notificationManager = Injector.singletonOf(GNCSNotificationManager.class);
            if (notificationManager.getNotificationInfo(notificationUID) == null)
            {
                throw new ANCSInvalidParameterException("Invalid notification UID");
            }

            int index = COMMANDID_LENGTH + NOTIFICATIONUID_LENGTH;

            // No minimum attribute count is enforced here.
            while (index < getFrameLength())
            {
            	NotificationAttributeID id;
                try
                {
                    // Looked up by key, matching getValue() in serialize().
                    id = NotificationAttributeID.getByKey(readByte(index));
                }
                catch (IndexOutOfBoundsException e)
                {
                    throw new ANCSInvalidParameterException("Invalid attribute.");
                }
                index += ATTRIBUTEID_LENGTH;

                int valueLen = readUnsignedShort(index);
                index += ATTRIBUTEMAXLEN_LENGTH;
                
                byte[] value = null;
                // A zero length consumes no value bytes, so the next ID follows the length field
                // directly.
                if (valueLen > 0)
                {
                    // If we get some valuebytes, read them in
                    value = readBytes(index, valueLen);
                    index += valueLen;
                }
                // Some notifications do not provide a length.
                // In this case text attributes use a fixed length of 50.
                else if ((id == NotificationAttributeID.Message) || (id == NotificationAttributeID.Title)
                        || (id == NotificationAttributeID.Subtitle)|| (id == NotificationAttributeID.PhoneNumber))
                {
                    // The value stays null, so getValue() returns an empty array while maxLength
                    // is 50; other IDs keep maxLength zero.
                    valueLen = 50;
                }
                // Add the attribute with the given length
                attributes.add(new ANCSNotificationAttribute(id, valueLen, value));
            }
        }
        catch (IndexOutOfBoundsException ioobe)
        {
            throw new ANCSInvalidFormatException("Unexpected end of data.");
        }
    }

    @Override
    public void dump()
    {
        GNCSUtil.tracelog("ANCSGetNotificationAttributesRequest:");
        GNCSUtil.tracelog("    NotificationUID: " + notificationUID);
    }
}
