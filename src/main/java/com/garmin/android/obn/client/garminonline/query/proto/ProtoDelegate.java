package com.garmin.android.obn.client.garminonline.query.proto;

import com.garmin.proto.generated.TransactionProto;

/**
 * Interface for a delegate to define custom behavior for a {@link ProtoQuery}.
 * 
 * @param <T>
 *            the type of result to be returned
 */
public interface ProtoDelegate<T> {

	/**
	 * Returns the query name, tag, or description.
	 * 
	 * @return the query name, tag, or description
	 */
	String getTag();

	/**
	 * Prepares the query by setting the appropriate parameters on the
	 * <code>builder</code>. Note that the <code>clientTypeId</code>
	 * parameter is already set, if non-zero, from the stored setting or the
	 * default defined by the <tt>client_type_id</tt> resource.
	 * 
	 * @param builder
	 *            the transaction request builder to configure
	 */
	void prepare(TransactionProto.TransactionRequest.Builder builder);

	/**
	 * Translates the response to the result type for this query.
	 * 
	 * @param response
	 *            the proto response object to translate
	 * @return the result
	 */
	T translate(TransactionProto.TransactionResponse response);
}
