/*
 * Checks a raw command packet and returns a numeric error code by parsing it with the request
 * class for its command and mapping each parse exception to a code. The first byte selects the
 * command, and only the two attribute requests have their bodies parsed.
 */
package com.garmin.android.ancs;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;

/**
 * Performs basic message validation
 */
public class ANCSMessageValidator {

    /**
     * A null or empty array returns 160 without parsing, and a command with no case below returns
     * 0.
     */
    public static int validateMessage(byte[] bytes)
    {
        // 0 = no error, 160 = unknown command, 161 = invalid command, 162 = invalid parameter
        int errorCode = 0;

        if( bytes == null || bytes.length == 0 ) {
            errorCode = 160;
        }
        else
        {
            ANCSMessageBase.CommandID command = null;

            try {
                // bytes[0] is signed, so a first byte of 0xFF gives index -1; that or any index
                // past the enum's size throws, is caught and leaves command null, which yields
                // 160.
                command = ANCSMessageBase.CommandID.values()[bytes[0]];
            } catch (Exception e) {
                //ignore
            }

            if( command == null )
            {
                errorCode = 160;
            }
            else
            {
                try
                {
                    // The constructors run only for the checks they make, and the parsed objects
                    // are discarded.
                    switch( command )
                    {
                        case GetNotificationAttributes:
                        {
                            new ANCSGetNotificationAttributesRequest( bytes );
                        }
                        break;

                        case GetAppAttributes:
                        {
                            new ANCSGetAppAttributesRequest( bytes );
                        }
                        break;
                    }
                }
                catch( ANCSInvalidFormatException e )
                {
                    errorCode = 161;
                }
                catch( ANCSInvalidParameterException e )
                {
                    errorCode = 162;
                }
                catch( ANCSInvalidCommandException e )
                {
                    errorCode = 160;
                }
            }
        }

        return errorCode;
    }
}
