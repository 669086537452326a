/*
 * Converts a list of notification actions to and from a compact byte layout: one count byte, then
 * for each action an ID byte, a flags byte, a text length byte and that many text bytes. One
 * constructor takes ready actions and caps both their number and each text's byte length, while
 * the other decodes a buffer through parse. When encoding, getRequiredLength and toBytes apply the
 * same text truncation, so the allocated size matches what is written. getActions hands out a copy
 * of the list.
 */
package com.garmin.android.ancs;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;
import com.garmin.android.gncs.persistence.GNCSNotificationAction;
import com.garmin.android.gncs.persistence.GNCSNotificationAction.ActionType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Contains a list of actions for a notification. A notification can
 * have multiple actions.
 */
public class ANCSNotificationActions extends ANCSMessageBase implements Serializable 
{
    /**
     * When the list given to the first constructor fits within maxActions it is stored as is, not
     * copied; parse always replaces it with a fresh list.
     */
    private List<GNCSNotificationAction> actions;
    /**
     * Cap on encoded text bytes per action; it stays 0 when the object is built from bytes, so
     * encoding such an object writes every text with length zero.
     */
    private int maxTextLength = 0;
    
    /**
     * Bit masks within the per-action flags byte; parse and toBytes must use the same values so
     * that a round trip keeps the enabled, type and confirm settings.
     */
    final private static int POSITIVE_FLAG = 2;
    final private static int NEGATIVE_FLAG = 4;
    final private static int CONFIRM_FLAG = 8;
    final private static int ENABLED_FLAG = 1;
    final private static int SHORT_FLAG = 1 << 0;
    final private static int ACTION_ID_BYTES = 1 << 0;
    final private static int TEXT_LENGTH_BYTES = 1 << 0;
    
    public ANCSNotificationActions(int maxTextLength, int maxActions, List<GNCSNotificationAction> actions)
    {
        this.maxTextLength = maxTextLength;
        // Longer lists are cut to their first maxActions entries, e.g. five actions with
        // maxActions 3 keep indexes 0 to 2.
        if (actions.size() <= maxActions)
        {
            this.actions = actions;
        }
        else
        {
            this.actions = new ArrayList<GNCSNotificationAction>();
            for (int i = 0; i < maxActions; i++)
            {
                this.actions.add(actions.get(i));
            }
        }
    }

    @Override
    public void parse(byte[] data) throws ANCSInvalidFormatException,
            ANCSInvalidParameterException, ANCSInvalidCommandException 
    {
        loadBytes(data);
      
        // Starting from an empty list means an empty buffer yields no actions rather than a null
        // list.
        actions = new ArrayList<GNCSNotificationAction>();
        
        if (data.length == 0)
        {
            return;
        }
        
        int index = 0;
        // The count byte is consumed here; the records below are read until fewer than three bytes
        // remain, whatever its value.
        int count = data[index++];
            
        // Each action needs at least an ID, flags, and string length.
        while (index + 3 <= data.length)
        {
            // ID and flags are signed bytes and are not masked, so an ID byte of 0xF0 becomes a
            // negative int; the length is masked to the range 0 to 255.
            int actionID = data[index++];
            int flags = data[index++];
            int smallStringLen = data[index++] & 0xFF;
            // A record whose declared text runs past the end of the buffer stops decoding; actions
            // read before it are kept.
            if (smallStringLen > data.length - index)
            {
                break;
            }
            byte[] stringData = null;
            if (smallStringLen > 0)
            {
                stringData = readBytes(index, smallStringLen);
                index += smallStringLen;
            }
            
            ActionType actionType = ActionType.NEUTRAL;
            // Positive is tested first, so flags with both bits set (6) give POSITIVE and flags
            // with neither stay NEUTRAL; e.g. the record 05 03 02 'O' 'K' gives ID 5, enabled,
            // POSITIVE, no confirm, text OK.
            if ((flags & POSITIVE_FLAG) != 0)
            {
        	actionType = ActionType.POSITIVE;
            }
            else if ((flags & NEGATIVE_FLAG) != 0)
            {
        	actionType = ActionType.NEGATIVE;
            }
            
            // Text is decoded with the platform default charset, matching getBytes in toBytes; a
            // zero-length text becomes the empty string.
            GNCSNotificationAction nca = new GNCSNotificationAction(
        	actionID,
        	stringData != null ? new String(stringData) : "",
        	(flags & ENABLED_FLAG) != 0,
        	actionType,
        	(flags & CONFIRM_FLAG) != 0
        	);
            actions.add(nca);
        }
    }

    @Override
    public byte[] toBytes() 
    {
        // Be sure we have the correct number of bytes allocated.
        allocate();
        
        // Set the action count.
        setByte(0, (byte)actions.size());

        // Records start right after the count byte at offset 0.
        int index = 1;
        for (GNCSNotificationAction action : actions)
        {
            setByte(index++, (byte)action.actionId);
            
            int flags = 0;
            
            if (action.enabled)
            {
                flags |= ENABLED_FLAG;
            }
            
            // NEUTRAL sets no type bit, so it decodes back to NEUTRAL.
            switch (action.type)
            {
            case POSITIVE:
                flags |=POSITIVE_FLAG;
                break;
            case NEGATIVE:
                flags |=NEGATIVE_FLAG;
            default:
                break;
            }
            
            if (action.confirm)
            {
                flags |= CONFIRM_FLAG;
            }
            
            setByte(index++, (byte)flags);
            
            byte[] text = action.text.getBytes();
            
            // Small string only.  A small string is a string with a length less than 256.
            int textLen = text.length;
            // Truncation counts bytes, not characters; the same cut in getRequiredLength keeps the
            // buffer size equal to what is written here.
            if (textLen > maxTextLength)
            {
                textLen = maxTextLength;
            }
            
            setByte(index++, (byte)textLen);
            
            // Copies only the first textLen bytes of the encoded text.
            setBytes(index, text, textLen);
            
            index += textLen;
        }
        
        return getBuffer();
    }

    @Override
    protected int getRequiredLength() 
    {
        // One byte for the action count; e.g. texts of 5 and 6 bytes with maxTextLength 4 need 1 +
        // (3+4) + (3+4) = 15 bytes.
        int bytesNeeded = 1;
        
        // Determine how much data is needed for each action.
        for (GNCSNotificationAction action : actions)
        {
            byte[] text = action.text.getBytes();
            
            // Small string only.  A small string is a string with a length less than 256.
            int textLen = text.length;
            if (textLen > maxTextLength)
            {
                textLen = maxTextLength;
            }
            
            // Action ID, flags, and string length.
            bytesNeeded += 3;
            
            // The string data.
            bytesNeeded += textLen;
        }
        
        return bytesNeeded;
    }
    
    public List<GNCSNotificationAction> getActions()
    {
        // Returns a copy, so callers can change the result without touching this object's list.
        return new ArrayList<GNCSNotificationAction>(actions);
    }

    public ANCSNotificationActions(byte[] data)
    {
        try 
        {
            // Parse errors are swallowed; if the failure comes before the list is created, actions
            // stays null.
            parse(data);
        } 
        catch (ANCSInvalidFormatException | ANCSInvalidParameterException
            | ANCSInvalidCommandException e) 
        {
            // Failed to parse.
        }
    }
}
