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
 * Frame: command byte, 4-byte notification UID, then per attribute an ID byte, followed by a
 * 2-byte max length only for Message, Title, Subtitle and PhoneNumber.
 */
public class ANCSGetNotificationAttributesRequest extends ANCSCommandMessage implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final int NOTIFICATIONUID_LENGTH = 4;
    private static final int ATTRIBUTEID_LENGTH = 1;
    private static final int ATTRIBUTEMAXLEN_LENGTH = 2;

    private long notificationUID;
    private List<ANCSNotificationAttribute> attributes;

    public ANCSGetNotificationAttributesRequest(long notificationUID, List<ANCSNotificationAttribute> attributes)
    {
        super(CommandID.GetNotificationAttributes);
        this.notificationUID = notificationUID;
        this.attributes = attributes;
    }

    public ANCSGetNotificationAttributesRequest(byte[] data) throws ANCSInvalidCommandException,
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
    public void parse(byte[] data) throws ANCSInvalidCommandException, ANCSInvalidFormatException,
            ANCSInvalidParameterException
    {
        initWithBytes(data);

        try
        {
            // Read and validate the command id
            commandID = CommandID.values()[readByte(0)];
        }
        catch (IndexOutOfBoundsException ioobe)
        {
            throw new ANCSInvalidCommandException();
        }

        // Reads past frame end anywhere below are reported as a format error.
        try
        {
            // Read the notification uid
            notificationUID = readUnsignedInt(commandIdLength);
            // A UID the notification manager does not know is rejected before any attribute is
            // read, so parsing depends on that manager's state.
            GNCSNotificationManager notificationManager = Injector.singletonOf(GNCSNotificationManager.class);
            if (notificationManager.getNotificationInfo(notificationUID) == null)
            {
                throw new ANCSInvalidParameterException("Invalid notification UID");
            }

            int index = commandIdLength + NOTIFICATIONUID_LENGTH;

            // No minimum attribute count: a frame holding only command and UID gives an empty
            // list.
            while (index < getFrameLength())
            {
                NotificationAttributeID id;
                try
                {
                    // IDs are looked up by key, matching getValue() in serialize(), not by ordinal
                    // as the command ID is.
                    id = NotificationAttributeID.getByKey(readByte(index));
                }
                catch (IndexOutOfBoundsException e)
                {
                    throw new ANCSInvalidParameterException("Invalid attribute.");
                }
                index += ATTRIBUTEID_LENGTH;

                // Read attribute length if needed
                int maxLen = 0;
                // This set of four must stay the same in parse(), serialize() and size(), or every
                // later offset shifts.
                switch (id)
                {
                case Message:
                case Title:
                case Subtitle:
                case PhoneNumber:
                    maxLen = readUnsignedShort(index);
                    index += ATTRIBUTEMAXLEN_LENGTH;
                    break;
                default:
                    break;
                }

                // The value stays null until answered; a maxLen of zero for other IDs means
                // uncapped.
                attributes.add(new ANCSNotificationAttribute(id, maxLen, null));
            }
        }
        catch (IndexOutOfBoundsException ioobe)
        {
            throw new ANCSInvalidFormatException("Unexpected end of data.");
        }
    }

    @Override
    public byte[] serialize()
    {
        init();

        writeByte(0, (byte) commandID.ordinal());
        // The UID takes four bytes right after the command byte.
        writeUnsignedInt(commandIdLength, notificationUID);
        int index = commandIdLength + NOTIFICATIONUID_LENGTH;

        for (ANCSNotificationAttribute attr : attributes)
        {
            writeByte(index, (byte) attr.getId().getValue());
            index += ATTRIBUTEID_LENGTH;

            // Write attribute length if needed
            switch (attr.getId())
            {
            case Message:
            case Title:
            case Subtitle:
            case PhoneNumber:
                writeUnsignedShort(index, attr.getMaxLength());
                index += ATTRIBUTEMAXLEN_LENGTH;
                break;
            default:
                break;
            }
        }

        return getFrame();
    }

    @Override
    protected int size()
    {
        // e.g. Title plus one ID outside the four: 1 + 4 + (1 + 2) + 1 = 9.
        int size = (commandIdLength) + (NOTIFICATIONUID_LENGTH);

        for (ANCSNotificationAttribute attr : attributes)
        {
            size += ATTRIBUTEID_LENGTH;

            switch (attr.getId())
            {
            case Message:
            case Title:
            case Subtitle:
            case PhoneNumber:
                size += ATTRIBUTEMAXLEN_LENGTH;
                break;
            default:
                break;
            }
        }

        return size;
    }

    @Override
    public void dump()
    {
        GNCSUtil.tracelog("ANCSGetNotificationAttributesRequest:");
        GNCSUtil.tracelog("    NotificationUID: " + notificationUID);
    }
}
