package com.garmin.android.ancs;

/**
 * Holds an attribute value and a length cap; a maxLength of zero means the value is never cut.
 */
public abstract class ANCSAttribute
{
    protected int maxLength;
    protected byte[] value;

    public ANCSAttribute(int maxLength, byte[] value)
    {
        this.maxLength = maxLength;
        this.value = value;
    }

    public int getMaxLength()
    {
        return maxLength;
    }

    /**
     * Null gives an empty array; with a nonzero cap, e.g. 80 bytes and cap 50, a 50-byte copy is
     * returned.
     */
    public byte[] getValue()
    {
        if (value == null)
        {
            return new byte[0];
        }
        if ((value.length >= maxLength) && (maxLength != 0))
        {
            byte[] resizedValue = new byte[maxLength];
            System.arraycopy(value, 0, resizedValue, 0, maxLength);
            return resizedValue;
        }
        return value;
    }

    /**
     * Must equal getValue().length, since serializers write this many bytes from getValue().
     */
    public int getValueLength()
    {
        if (value == null)
        {
            return 0;
        }        
        if ((value.length >= maxLength) && (maxLength != 0))
        {
            return maxLength;
        }
        return value.length;
    }
    
    public void setValue(byte[] value)
    {
        this.value = value;
    }
}
