package com.garmin.android.ancs;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;
import com.garmin.android.gncs.GNCSUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Frame: command byte, app identifier ended by a zero byte, then per attribute an ID byte, a
 * 2-byte value length and the value bytes.
 */
public class ANCSGetAppAttributesResponse extends ANCSCommandMessage implements Serializable
{

    private static final long serialVersionUID = 1L;

    private static final int COMMANDID_LENGTH = 1;
    private static final int ATTRIBUTEID_LENGTH = 1;
    private static final int ATTRIBUTEMAXLEN_LENGTH = 2;

    private String appIdentifier;
    private List<ANCSAppAttribute> attributes;

    public ANCSGetAppAttributesResponse(byte[] data) throws ANCSInvalidCommandException, ANCSInvalidFormatException,
            ANCSInvalidParameterException
    {
        super(CommandID.GetAppAttributes);
        this.attributes = new ArrayList<ANCSAppAttribute>();
        parse(data);
    }

    public ANCSGetAppAttributesResponse(String appIdentifier, List<ANCSAppAttribute> attributes)
    {
        super(CommandID.GetAppAttributes);
        this.appIdentifier = appIdentifier;
        this.attributes = attributes;
    }

    public String getAppIdentifier()
    {
        return appIdentifier;
    }

    public List<ANCSAppAttribute> getAttributes()
    {
        return attributes;
    }

    public byte[] getAttributeValue(AppAttributeID id)
    {
        if (attributes != null)
        {
            for (ANCSAppAttribute attr : attributes)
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
        byte[] byteArray = ANCSMessageManager.nullTerminatedBytes(appIdentifier);
        writeBytes(1, byteArray, byteArray.length);
        // The leading 1 is the command byte.
        int index = 1 + byteArray.length;

        for (ANCSAppAttribute attr : attributes)
        {
            writeByte(index, (byte) attr.getId().ordinal());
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

        // Command byte plus identifier and its terminator; e.g. "mail" with one 10-byte value
        // gives 1 + 5 + (1 + 2 + 10) = 19.
        int size = 1 + (appIdentifier.length() + 1);

        for (ANCSAppAttribute attr : attributes)
        {
            // Must track serialize(): ID byte, length field, then the capped value.
            size += ATTRIBUTEID_LENGTH + ATTRIBUTEMAXLEN_LENGTH + attr.getValueLength();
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

        // Read the application identifier
        try
        {
            StringBuilder nameBuilder = new StringBuilder();
            int index = COMMANDID_LENGTH;
            while (index < getFrameLength())
            {
                if (readByte(index) == 0)
                {
                    index++;
                    break;
                }
                nameBuilder.append((char) readByte(index));
                index++;
            }
            appIdentifier = nameBuilder.toString();
            if (appIdentifier.isEmpty())
            {
                throw new ANCSInvalidParameterException("Application identifier is empty");
            }

            // Each remaining record is ID, 2-byte length, then that many bytes; a length running
            // past frame end becomes a format error.
            while (index < getFrameLength())
            {
                AppAttributeID id;
                try
                {
                    id = AppAttributeID.values()[readByte(index)];
                }
                catch (IndexOutOfBoundsException e)
                {
                    throw new ANCSInvalidParameterException("Invalid attribute");
                }
                index += ATTRIBUTEID_LENGTH;

                int valueLen = readUnsignedShort(index);
                index += ATTRIBUTEMAXLEN_LENGTH;

                byte[] value = readBytes(index, valueLen);
                index += valueLen;

                // The read length becomes maxLength; a zero length leaves the value uncapped.
                attributes.add(new ANCSAppAttribute(id, valueLen, value));
            }

            // At least one attribute is required.
            if (attributes.size() == 0)
            {
                throw new ANCSInvalidFormatException("No attributes specified");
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
        GNCSUtil.tracelog("ANCSGetAppAttributesResponse:");
        GNCSUtil.tracelog("    AppIdentifier: " + appIdentifier);
    }
}
