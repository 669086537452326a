package com.garmin.android.obn.client.garminonline.query.cld;

import com.garmin.android.obn.client.garminonline.query.ParseException;
import com.garmin.android.obn.client.garminonline.query.QueryParams;

/**
 * Delegate used to prepare the CLD request, and to translate the CLD response.
 *
 * @param <T> The translated response
 */
public interface CldDelegate<T> extends QueryParams {

    /**
     * Gets the transaction tag to use for this request.
     * 
     * @return The transaction tag.
     */
    String getTag();

    /**
     * Prepares the CLD request.
     * @param request
     * @throws ParseException 
     */
    void prepare(CldRequest request) throws ParseException;

    /**
     * Translates the CLD response.
     * @param resp
     * @return Returns an object of type T representing the translated response.
     */
    T translate(CldResponse resp);

}
