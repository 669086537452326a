package com.garmin.android.ancs;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;
import com.garmin.android.gncs.GNCSUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Frame: command byte, app identifier ended by a zero byte, then one byte per attribute ID with no
 * lengths.
 */
public class ANCSGetAppAttributesRequest extends ANCSCommandMessage implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final int ATTRIBUTEID_LENGTH = 1;

    private String appIdentifier;
    private List<ANCSAppAttribute> attributes;

    public ANCSGetAppAttributesRequest(String appIdentifier, List<ANCSAppAttribute> attributes)
    {
        super(CommandID.GetAppAttributes);
        this.appIdentifier = appIdentifier;
        this.attributes = attributes;
    }

    public ANCSGetAppAttributesRequest(byte[] data) throws ANCSInvalidCommandException, ANCSInvalidFormatException,
            ANCSInvalidParameterException
    {
        super(CommandID.GetAppAttributes);
        this.attributes = new ArrayList<ANCSAppAttribute>();
        parse(data);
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
    public void parse(byte[] data) throws ANCSInvalidCommandException, ANCSInvalidFormatException,
            ANCSInvalidParameterException
    {
        initWithBytes(data);

        // A byte outside CommandID.values() surfaces as an invalid command rather than a format
        // error; any listed command is accepted.
        try
        {
            // Read and validate the command id
            commandID = CommandID.values()[readByte(0)];
        }
        catch (IndexOutOfBoundsException ioobe)
        {
            throw new ANCSInvalidCommandException();
        }

        // Read the application identifier
        try
        {
            // Each byte becomes one char. Reading stops after the zero terminator, or at frame end
            // if none is present.
            StringBuilder nameBuilder = new StringBuilder();
            int index = commandIdLength;
            while (index < getFrameLength())
            {
                if (readByte(index) == 0)
                {
                    // Consumes the terminator so attribute IDs start right after it.
                    index++;
                    break;
                }
                nameBuilder.append((char) readByte(index));
                index++;
            }
            appIdentifier = nameBuilder.toString();
            // Also rejects a frame whose byte after the command is zero.
            if (appIdentifier.isEmpty())
            {
                throw new ANCSInvalidParameterException("Application identifier is empty");
            }

            // Every remaining byte is one attribute ID, looked up by ordinal.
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

                attributes.add(new ANCSAppAttribute(id));
            }

            // A request must name at least one attribute.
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
    public byte[] serialize()
    {
        init();

        writeByte(0, (byte) commandID.ordinal());
        // size() reserves appIdentifier.length() + 1 bytes for this, so the two must agree.
        byte[] byteArray = ANCSMessageManager.nullTerminatedBytes(appIdentifier);
        writeBytes(1, byteArray, byteArray.length);
        int index = commandIdLength + byteArray.length;

        for (ANCSAppAttribute attr : attributes)
        {
            writeByte(index, (byte) attr.getId().ordinal());
            index += ATTRIBUTEID_LENGTH;
        }

        return getFrame();
    }

    @Override
    protected int size()
    {
        // e.g. identifier "mail" with two attributes: 1 + 5 + 2 = 8 bytes.
        return (commandIdLength) + (appIdentifier.length() + 1) + (ATTRIBUTEID_LENGTH * attributes.size());
    }

    @Override
    public void dump()
    {
        GNCSUtil.tracelog("ANCSGetAppAttributesRequest:");
        GNCSUtil.tracelog("    AppIdentifier: " + appIdentifier);
    }
}
