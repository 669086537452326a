/*
 * Pairs a notification attribute ID with the length limit and value held by ANCSAttribute, and
 * rejects a non-positive limit for the four text attributes that need one.
 */
package com.garmin.android.ancs;

//
// Represents an attribute of a notification
//
public class ANCSNotificationAttribute extends ANCSAttribute {

    private ANCSMessageBase.NotificationAttributeID id;


    public ANCSNotificationAttribute(ANCSMessageBase.NotificationAttributeID id, int lengthLimit, byte[] value) {
        super(lengthLimit, value);

        // Title, Subtitle, Message and PhoneNumber throw IllegalArgumentException when lengthLimit
        // is 0 or less, so the one-argument constructor, which passes 0, fails for these IDs.
        switch (id) {
            case Title:
            case Subtitle:
            case Message:
            case PhoneNumber:
                if (lengthLimit <= 0) {
                    throw new IllegalArgumentException();
                }
                break;
            default:
                break;
        }

        this.id = id;

    }

    public ANCSNotificationAttribute(ANCSMessageBase.NotificationAttributeID id, int lengthLimit) {
        this(id, lengthLimit, null);
    }

    public ANCSNotificationAttribute(ANCSMessageBase.NotificationAttributeID id) {
        this(id, 0, null);
    }

    public ANCSMessageBase.NotificationAttributeID getId() {

        return id;
    }

}
