package com.garmin.android.ancs;

public class ANCSAppAttribute extends ANCSAttribute
{
    private ANCSMessageBase.AppAttributeID id;

    public ANCSAppAttribute(ANCSMessageBase.AppAttributeID id, int maxLength, byte[] value)
    {
        super(maxLength, value);
        this.id = id;
    }

    /**
     * Creates an attribute with no value and a zero maxLength, which means no cap; request parsing
     * uses this form.
     */
    public ANCSAppAttribute(ANCSMessageBase.AppAttributeID id)
    {
        super(0, null);
        this.id = id;
    }

    public ANCSMessageBase.AppAttributeID getId()
    {
        return id;
    }

}
